/*
 * Holds shared h2.b_2 instances built once in a static initializer. Each is built from an integer
 * key, a content object and false; the content comes from ButtonAction, OnboardingPromptContent or
 * a RouteItemContent. The stored fields are reused wherever the same content is needed, such as
 * buttonLambda, which ParentScreenContent passes to the parent_name field.
 */
package app.ui2;

public abstract class ComposeLambdas3 {
    public static final h2.b_2 dialogLambda;
    public static final h2.b_2 iconLambda;
    public static final h2.b_2 titleLambda;
    public static final h2.b_2 subtitleLambda;
    public static final h2.b_2 buttonLambda;
    /** The parent confirm button's label: ButtonAction.CONFIRM's text, as a button's content. */
    public static final h2.b_2 confirmLabel;

    static {
        new h2.b_2(-1089252093, ButtonAction.HEADER, false);
        new h2.b_2(-296360930, ButtonAction.FOOTER, false);
        dialogLambda = new h2.b_2(1610986168, ButtonAction.DIALOG, false);
        iconLambda = new h2.b_2(-1844947466, ButtonAction.ICON, false);
        titleLambda = new h2.b_2(472723027, OnboardingPromptContent.TITLE, false);
        subtitleLambda = new h2.b_2(1311756689, OnboardingPromptContent.SUBTITLE, false);
        buttonLambda = new h2.b_2(-1695947104, OnboardingPromptContent.BUTTON, false);
        new h2.b_2(-1190541944, ButtonAction.CONFIRM, false);
        new h2.b_2(-950302198, ButtonAction.DISMISS, false);
        new h2.b_2(-1756601328, OnboardingPromptContent.BODY, false);
        // confirmLabel uses the same key value as the instance built with ButtonAction.CONFIRM,
        // but its content is a RouteItemContent over the survey_sv_confirm_btn string with 0.
        confirmLabel = new h2.b_2(-1190541944, new RouteItemContent(coach.tack.app.R.string.survey_sv_confirm_btn, 0), false);
    }
}
