package app.survey;

import h2.b_2;

public abstract class SurveyComposables {
    public static final b_2 helpTextLambda;
    /** The mark field's label (the MARK_LABEL text), as the mark dropdown passes it to its text field. */
    public static final b_2 markIcon = new b_2(1830160281, SurveyTextComposable.MARK_LABEL, false);
    /** The same mark field label, as the survey content's mark field names it. */
    public static final b_2 fieldLabel = markIcon;
    /** The "none" entry of the mark dropdown (the NONE_MARK_LABEL text). */
    public static final b_2 noneOption = MapStyleKeys.LAMBDA_724449519;
    /** The labels of the tune screen's two coordinate fields (latitude, longitude). */
    public static final b_2 firstFieldLabel = MapStyleKeys.LAMBDA_451153368;
    public static final b_2 secondFieldLabel = MapStyleKeys.LAMBDA_NEG_176537403;

    static {
        SurveyTextComposable surveyTextComposable = SurveyTextComposable.CAL_HINTS;
        // Built once at class initialisation around the shared CAL_HINTS instance.
        helpTextLambda = new b_2(286599471, surveyTextComposable, false);
    }
}
