package app.survey;

import h2.b_2;

/**
 * Composable lambdas built once when the class loads, so every use shares the same instance.
 */
public abstract class ItemKeys {
    public static final b_2 LITPOS_KEY = new b_2(-403094574, SurveyButtonLabels.SEND_AGAIN_BUTTON, false);
    public static final b_2 STATION_KEY = new b_2(124299476, SurveyButtonLabels.NO_BUTTON, false);
    public static final b_2 RINGS_KEY = new b_2(-2013408807, SurveyTextComposable.PPK_RESEND_QUESTION, false);
    /** The send-again question under the name the precise-survey dialog uses for its title. */
    public static final b_2 dialogTitle = RINGS_KEY;
    /** The "no" label under the name the buoy screen uses. */
    public static final b_2 stationKey = STATION_KEY;
}
