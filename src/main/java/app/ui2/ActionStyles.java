/*
 * Holds five shared h2.b_2 instances. They are built once in the static initializer, each from a
 * fixed integer key, content taken from ButtonAction or OnboardingPromptContent, and false as the
 * third argument.
 */
package app.ui2;

public abstract class ActionStyles {
    public static final h2.b_2 primaryStyle;
    public static final h2.b_2 secondaryStyle;
    public static final h2.b_2 tertiaryStyle;
    public static final h2.b_2 quaternaryStyle;
    public static final h2.b_2 quinaryStyle;

    static {
        primaryStyle = new h2.b_2(1402504169, ButtonAction.BOW_SAVE_C, false);
        secondaryStyle = new h2.b_2(-967555990, ButtonAction.BOW_CLEAR, false);
        tertiaryStyle = new h2.b_2(-721570801, ButtonAction.BOW_CANCEL_E, false);
        quaternaryStyle = new h2.b_2(-777807056, OnboardingPromptContent.BOW_TITLE, false);
        quinaryStyle = new h2.b_2(1505166593, OnboardingPromptContent.BOW_FIELD, false);
    }
}
