package app.distress;

import coach.tack.app.R;

/**
 * Composable singletons of the SOS dialogs. distressLambda is a dialog's "Dismiss" button label.
 */
public final class DistressComposables2 {
    public static final h2.b_2 distressLambda = new h2.b_2(-1187203410,
            new app.ui2.RouteItemContent(R.string.sos_dismiss, 0), false);

    private DistressComposables2() {
    }
}
