package app.ui2;

/**
 * Phone keys and settings that can get in the way of the glove controls: the power key's camera
 * shortcut, the side key's assistant, and touch protection. Each opens its own settings screen.
 */
public enum SideKey {
    POWER_CAMERA(coach.tack.app.R.string.case_key_power_camera, coach.tack.app.R.string.case_key_power_camera_sub),
    SIDE_ASSISTANT(coach.tack.app.R.string.case_key_side_assistant, coach.tack.app.R.string.case_key_side_assistant_sub),
    TOUCH_PROTECTION(coach.tack.app.R.string.case_key_touch_protection, coach.tack.app.R.string.case_key_touch_protection_sub);

    private final int titleRes;
    private final int subtitleRes;

    SideKey(int titleRes, int subtitleRes) {
        this.titleRes = titleRes;
        this.subtitleRes = subtitleRes;
    }

    /** The key's row title and its line under it on the waterproof case screen. */
    public final int titleRes() {
        return titleRes;
    }

    public final int subtitleRes() {
        return subtitleRes;
    }

    /** Every key, in declaration order (one row each). */
    public static java.util.List<SideKey> entries() {
        return java.util.Arrays.asList(values());
    }
}
