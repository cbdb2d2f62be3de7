package app.distress;

import coach.tack.app.R;

/**
 * Composable singletons of the SOS dialogs. distressLambda is the dismiss button's label
 * ("Cancel") of the close-alert dialog.
 */
public final class DistressComposables {
    public static final h2.b_2 distressLambda = new h2.b_2(-1187203411, new app.ui2.RouteItemContent(R.string.sos_cancel, 0), false);

    private DistressComposables() {
    }
}
