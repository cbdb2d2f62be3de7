/*
 * Holds six fixed h2.b_2 values built once when the class loads, each from its own integer
 * constant and a singleton PromptButtons or OnboardingPromptContent instance, plus two aliases
 * that point at the PromptButtons-based ones.
 */
package app.ui2;

public abstract class UploadComposables {
    public static final h2.b_2 lambda1;
    public static final h2.b_2 lambda2;
    public static final h2.b_2 lambda3;
    public static final h2.b_2 lambda4;
    public static final h2.b_2 lambda5;
    public static final h2.b_2 lambda6;

    static {
        PromptButtons promptButtons = PromptButtons.INSTANCE_1;
        lambda1 = new h2.b_2(-906664404, promptButtons, false);
        OnboardingPromptContent onboardingPromptContent = OnboardingPromptContent.INSTANCE_2;
        lambda2 = new h2.b_2(-870665361, onboardingPromptContent, false);
        PromptButtons promptButtons2 = PromptButtons.INSTANCE_3;
        lambda3 = new h2.b_2(444720814, promptButtons2, false);
        OnboardingPromptContent onboardingPromptContent2 = OnboardingPromptContent.INSTANCE_4;
        lambda4 = new h2.b_2(480719857, onboardingPromptContent2, false);
        OnboardingPromptContent onboardingPromptContent3 = OnboardingPromptContent.INSTANCE_5;
        lambda5 = new h2.b_2(1832105075, onboardingPromptContent3, false);
        OnboardingPromptContent onboardingPromptContent4 = OnboardingPromptContent.INSTANCE_6;
        lambda6 = new h2.b_2(-1787169612, onboardingPromptContent4, false);
    }

    /** The location prompt's button labels, as OnboardingPromptContent names them. */
    public static final h2.b_2 sectionHeaderLambda = lambda1, rowLambda = lambda3;
}
