/*
 * Holds six fixed h2.b_2 values, built in the static initializer, plus actionLabel, built where it
 * is declared. Each value pairs an int key with a PromptButtons or OnboardingPromptContent
 * constant and the flag false.
 */
package app.ui2;

public abstract class ControlOptions {
    public static final h2.b_2 baseOption;
    public static final h2.b_2 boostOption;
    public static final h2.b_2 cueOption;
    public static final h2.b_2 decayOption;
    public static final h2.b_2 eventOption;
    public static final h2.b_2 fallbackOption;

    /** The label of the button that runs a content action: Open. */
    public static final h2.b_2 actionLabel = new h2.b_2(285541542, new RouteItemContent(coach.tack.app.R.string.case_open, 0), false);

    static {
        // Each constant is read from its holder class before construction, so reading it loads
        // that class first. Every field gets its own int key, passed as it stands.
        PromptButtons cancelButton = PromptButtons.cancelButton;
        baseOption = new h2.b_2(285541541, cancelButton, false);
        PromptButtons askButton = PromptButtons.askButton;
        boostOption = new h2.b_2(620572324, askButton, false);
        PromptButtons askPlainButton = PromptButtons.askPlainButton;
        cueOption = new h2.b_2(13534111, askPlainButton, false);
        PromptButtons notNowButton = PromptButtons.notNowButton;
        decayOption = new h2.b_2(-572742111, notNowButton, false);
        OnboardingPromptContent eventContent = OnboardingPromptContent.eventContent;
        eventOption = new h2.b_2(844686948, eventContent, false);
        OnboardingPromptContent coachApprovesContent = OnboardingPromptContent.coachApprovesContent;
        fallbackOption = new h2.b_2(2112756263, coachApprovesContent, false);
    }
}
