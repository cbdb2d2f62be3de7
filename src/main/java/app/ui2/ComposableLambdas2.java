/*
 * Holds two shared h2.b_2 wrappers, each pairing a fixed key with a ButtonLambda or
 * OnboardingPromptContent instance.
 */
package app.ui2;

public abstract class ComposableLambdas2 {
    public static final h2.b_2 closeLambda;
    public static final h2.b_2 defaultLambda;

    static {
        closeLambda = new h2.b_2(1443712189, ButtonLambda.CloseButton, false);
        defaultLambda = new h2.b_2(990220996, OnboardingPromptContent.PHONE_KIND_TITLE, false);
    }
}
