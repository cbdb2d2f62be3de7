package app.capture2;

import app.ui2.ButtonLabels;
import coach.tack.app.R;

/** Button labels of the capture settings screens, each a string resource drawn as the button's text. */
public final class CaptureSettingKeys {
    /** Label of the button that closes a toggled help or dialog: OK. */
    public static final h2.b_2 settingFour = new h2.b_2(-1633017108, new ButtonLabels(R.string.app_ok), false);
    /** Label of the confirm of a capture run's delete (push.ScreenLambda 21): Delete. */
    public static final h2.b_2 actionLabel = new h2.b_2(-1633017107, StepButtons.HIST_DELETE, false);
    /** Label of the button that leaves the capture settings: Done. */
    public static final h2.b_2 settingSeven = new h2.b_2(-1633017106, new ButtonLabels(R.string.app_done), false);

    private CaptureSettingKeys() {
    }
}
