package app.survey;

import h2.ComposableLambdaImpl;

/**
 * Composable lambdas built once when the class loads, so every use shares the same instance.
 */
public abstract class ItemKeys {
    public static final ComposableLambdaImpl LITPOS_KEY = new ComposableLambdaImpl(-403094574, SurveyButtonLabels.SEND_AGAIN_BUTTON, false);
    public static final ComposableLambdaImpl STATION_KEY = new ComposableLambdaImpl(124299476, SurveyButtonLabels.NO_BUTTON, false);
    public static final ComposableLambdaImpl RINGS_KEY = new ComposableLambdaImpl(-2013408807, SurveyTextComposable.PPK_RESEND_QUESTION, false);
}
