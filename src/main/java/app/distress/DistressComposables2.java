package app.distress;

import coach.tack.app.R;

/**
 * Composable singletons of the SOS dialogs. distressLambda is a dialog's "Dismiss" button label.
 */
public final class DistressComposables2 {
    public static final h2.b_2 distressLambda = new h2.b_2(-1187203410,
            new app.ui2.ButtonLabels(R.string.sos_dismiss), false);

    private DistressComposables2() {
    }
}
