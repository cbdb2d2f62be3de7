/*
 * Builds six h2.b_2 instances once in the static initializer, each from a fixed integer, a content
 * object taken from PromptButtons or OnboardingPromptContent, and false.
 */
package app.ui2;

public abstract class ComposableLambdas {
    public static final h2.b_2 contentLambda;
    public static final h2.b_2 footerLambda;
    public static final h2.b_2 headerLambda;
    public static final h2.b_2 trailerLambda;
    public static final h2.b_2 openLambda;
    public static final h2.b_2 gotItLambda;
    static {
        // headerLambda wraps the continue-outlined button and footerLambda the plain not-now
        // button, while contentLambda and trailerLambda wrap the matching OnboardingPromptContent
        // entries.
        headerLambda = new h2.b_2(390095900, PromptButtons.locAskContinueOutlined, false);
        contentLambda = new h2.b_2(625437855, OnboardingPromptContent.PERMISSION_REASON_CONTINUE, false);
        footerLambda = new h2.b_2(1991167006, PromptButtons.locAskNotNowPlain, false);
        trailerLambda = new h2.b_2(-2068458335, OnboardingPromptContent.PERMISSION_REASON_NOT_NOW, false);
        PromptButtons caseOpenButton;
        caseOpenButton = PromptButtons.caseOpenButton;
        openLambda = new h2.b_2(-703426667, caseOpenButton, false);
        PromptButtons caseGotItButton;
        caseGotItButton = PromptButtons.caseGotItButton;
        gotItLambda = new h2.b_2(926320579, caseGotItButton, false);
    }
}
