package app.ui2;

/** The filled and outlined buttons of the settings cards. */
public final class ButtonsKt {
    private ButtonsKt() {
    }

    /** Filled button (defaults: 2 modifier, 4 enabled). */
    public static void PrimaryButton(String text, l2.o_2 modifier, boolean enabled, bb.a_2 onClick, z1.n_2 composer, int changed,
            int defaults) {
        widgets.SurveyWidgets.primaryButton(text, modifier, enabled, onClick, composer, changed, defaults);
    }

    /** Outlined button (defaults: 2 modifier). */
    public static void SecondaryButton(String text, l2.o_2 modifier, bb.a_2 onClick, z1.n_2 composer, int changed, int defaults) {
        CoachScreensKt.OutlinedButton(text, modifier, true, onClick, composer, 0, defaults & 2);
    }
}
