package app.capture2;

import coach.tack.app.R;

/** Button labels of the capture settings screens, each a string resource drawn as the button's text. */
public final class CaptureSettingKeys {
    /** Label of the button that closes a toggled help or dialog: OK. */
    public static final h2.b_2 settingFour = new h2.b_2(-1633017108, new app.ui2.RouteItemContent(R.string.app_ok, 0), false);
    /** Label of the confirm of a capture run's delete (push.ScreenLambda 21): Delete. */
    public static final h2.b_2 actionLabel = new h2.b_2(-1633017107, StepButtons.HIST_DELETE, false);
    /** Label of the button that leaves the capture settings: Done. */
    public static final h2.b_2 settingSeven = new h2.b_2(-1633017106, new app.ui2.RouteItemContent(R.string.app_done, 0), false);

    private CaptureSettingKeys() {
    }
}
