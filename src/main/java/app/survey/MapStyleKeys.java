package app.survey;

import h2.b_2;

/**
 * Composable lambdas built once when the class loads, so every use shares one instance. Each key
 * number appears both in the constant name and as the first argument, so keep the two in step when
 * adding or renaming an entry. Content comes from SurveyTextComposable or SurveyButtonLabels,
 * using the constant with the same suffix.
 */
public abstract class MapStyleKeys {
    public static final b_2 LAMBDA_1490252990 = new b_2(1490252990, SurveyTextComposable.CONTENT_1490252990, false);
    /**
     * NEG in a name stands for the minus sign, which a Java identifier cannot hold.
     */
    public static final b_2 LAMBDA_NEG_1462758226 = new b_2(-1462758226, SurveyButtonLabels.CONTENT_NEG_1462758226, false);
    public static final b_2 LAMBDA_414839785 = new b_2(414839785, SurveyTextComposable.CONTENT_414839785, false);
    public static final b_2 LAMBDA_1109877602 = new b_2(1109877602, SurveyTextComposable.CONTENT_1109877602, false);
    public static final b_2 LAMBDA_968464603 = new b_2(968464603, SurveyTextComposable.CONTENT_968464603, false);
    public static final b_2 LAMBDA_928190404 = new b_2(928190404, SurveyTextComposable.CONTENT_928190404, false);
    public static final b_2 LAMBDA_724449519 = new b_2(724449519, SurveyTextComposable.CONTENT_724449519, false);
    public static final b_2 LAMBDA_451153368 = new b_2(451153368, SurveyTextComposable.CONTENT_451153368, false);
    public static final b_2 LAMBDA_NEG_176537403 = new b_2(-176537403, SurveyTextComposable.CONTENT_NEG_176537403, false);
    public static final b_2 LAMBDA_1093633644 = new b_2(1093633644, SurveyButtonLabels.CONTENT_1093633644, false);
    public static final b_2 LAMBDA_NEG_1602184594 = new b_2(-1602184594, SurveyButtonLabels.CONTENT_NEG_1602184594, false);
    public static final b_2 LAMBDA_278903027 = new b_2(278903027, SurveyTextComposable.CONTENT_278903027, false);
    public static final b_2 LAMBDA_NEG_455468477 = new b_2(-455468477, SurveyButtonLabels.CONTENT_NEG_455468477, false);
    public static final b_2 LAMBDA_NEG_131095928 = new b_2(-131095928, SurveyButtonLabels.CONTENT_NEG_131095928, false);
    public static final b_2 LAMBDA_1469096063 = new b_2(1469096063, SurveyButtonLabels.CONTENT_1469096063, false);
    public static final b_2 LAMBDA_480237805 = new b_2(480237805, SurveyButtonLabels.CONTENT_480237805, false);
    public static final b_2 LAMBDA_NEG_1655645397 = new b_2(-1655645397, SurveyButtonLabels.CONTENT_NEG_1655645397, false);
    public static final b_2 LAMBDA_911082566 = new b_2(911082566, SurveyTextComposable.CONTENT_911082566, false);
    public static final b_2 LAMBDA_876390155 = new b_2(876390155, SurveyTextComposable.CONTENT_876390155, false);
}
