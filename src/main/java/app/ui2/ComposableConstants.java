/*
 * Builds two shared static values once, when the class loads, each from a fixed integer, an
 * OnboardingPromptContent constant and a false flag.
 */
package app.ui2;

public abstract class ComposableConstants {
    public static final h2.b_2 firstBrush;
    public static final h2.b_2 secondBrush;

    static {
        OnboardingPromptContent mapEmojiLabel = OnboardingPromptContent.MAP_EMOJI_LABEL;
        firstBrush = new h2.b_2(1994610965, mapEmojiLabel, false);
        OnboardingPromptContent mapCloseLabel = OnboardingPromptContent.UI_MAP_CLOSE;
        secondBrush = new h2.b_2(-1023517357, mapCloseLabel, false);
    }
}
