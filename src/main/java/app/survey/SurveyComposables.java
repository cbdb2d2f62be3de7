package app.survey;

import h2.b_2;

public abstract class SurveyComposables {
    public static final b_2 helpTextLambda;

    static {
        SurveyTextComposable surveyTextComposable = SurveyTextComposable.CAL_HINTS;
        // Built once at class initialisation around the shared CAL_HINTS instance.
        helpTextLambda = new b_2(286599471, surveyTextComposable, false);
    }
}
