package app.survey;

import h2.b_2;

/**
 * Composable lambdas of the survey screen shared by every use: iconContent is the label of the
 * close button in the file dialog's title row (the close label MapStyleKeys holds).
 */
public abstract class SurveyLambdas {
    public static final b_2 iconContent = MapStyleKeys.LAMBDA_NEG_1602184594;
}
