package app.buoy;

import coach.tack.app.R;

/**
 * Labels of dialog buttons of the robot-buoy screens: the close button and the no button of a confirmation (rb_confirm_no).
 */
public final class DialogKeys {
    public static final h2.b_2 statusKey = new h2.b_2(-533674952, new app.ui2.RouteItemContent(R.string.app_close, 0), false);
    public static final h2.b_2 confirmNoLabel = new h2.b_2(-1862003871, new app.ui2.RouteItemContent(R.string.rb_cancel, 0), false);

    private DialogKeys() {
    }
}
