package app.survey;

import h2.ComposableLambdaImpl;

/**
 * Composable lambdas built once when the class loads, so every use shares one instance. Each key
 * number appears both in the constant name and as the first argument, so keep the two in step when
 * adding or renaming an entry. Content comes from SurveyTextComposable or SurveyButtonLabels,
 * using the constant with the same suffix.
 */
public abstract class MapStyleKeys {
    public static final ComposableLambdaImpl LAMBDA_1490252990 = new ComposableLambdaImpl(1490252990, SurveyTextComposable.CONTENT_1490252990, false);
    /**
     * NEG in a name stands for the minus sign, which a Java identifier cannot hold.
     */
    public static final ComposableLambdaImpl LAMBDA_NEG_1462758226 = new ComposableLambdaImpl(-1462758226, SurveyButtonLabels.CONTENT_NEG_1462758226, false);
    public static final ComposableLambdaImpl LAMBDA_414839785 = new ComposableLambdaImpl(414839785, SurveyTextComposable.CONTENT_414839785, false);
    public static final ComposableLambdaImpl LAMBDA_1109877602 = new ComposableLambdaImpl(1109877602, SurveyTextComposable.CONTENT_1109877602, false);
    public static final ComposableLambdaImpl LAMBDA_968464603 = new ComposableLambdaImpl(968464603, SurveyTextComposable.CONTENT_968464603, false);
    public static final ComposableLambdaImpl LAMBDA_928190404 = new ComposableLambdaImpl(928190404, SurveyTextComposable.CONTENT_928190404, false);
    public static final ComposableLambdaImpl LAMBDA_724449519 = new ComposableLambdaImpl(724449519, SurveyTextComposable.CONTENT_724449519, false);
    public static final ComposableLambdaImpl LAMBDA_451153368 = new ComposableLambdaImpl(451153368, SurveyTextComposable.CONTENT_451153368, false);
    public static final ComposableLambdaImpl LAMBDA_NEG_176537403 = new ComposableLambdaImpl(-176537403, SurveyTextComposable.CONTENT_NEG_176537403, false);
    public static final ComposableLambdaImpl LAMBDA_1093633644 = new ComposableLambdaImpl(1093633644, SurveyButtonLabels.CONTENT_1093633644, false);
    public static final ComposableLambdaImpl LAMBDA_NEG_1602184594 = new ComposableLambdaImpl(-1602184594, SurveyButtonLabels.CONTENT_NEG_1602184594, false);
    public static final ComposableLambdaImpl LAMBDA_278903027 = new ComposableLambdaImpl(278903027, SurveyTextComposable.CONTENT_278903027, false);
    public static final ComposableLambdaImpl LAMBDA_NEG_455468477 = new ComposableLambdaImpl(-455468477, SurveyButtonLabels.CONTENT_NEG_455468477, false);
    public static final ComposableLambdaImpl LAMBDA_NEG_131095928 = new ComposableLambdaImpl(-131095928, SurveyButtonLabels.CONTENT_NEG_131095928, false);
    public static final ComposableLambdaImpl LAMBDA_1469096063 = new ComposableLambdaImpl(1469096063, SurveyButtonLabels.CONTENT_1469096063, false);
    public static final ComposableLambdaImpl LAMBDA_480237805 = new ComposableLambdaImpl(480237805, SurveyButtonLabels.CONTENT_480237805, false);
    public static final ComposableLambdaImpl LAMBDA_NEG_1655645397 = new ComposableLambdaImpl(-1655645397, SurveyButtonLabels.CONTENT_NEG_1655645397, false);
    public static final ComposableLambdaImpl LAMBDA_911082566 = new ComposableLambdaImpl(911082566, SurveyTextComposable.CONTENT_911082566, false);
    public static final ComposableLambdaImpl LAMBDA_876390155 = new ComposableLambdaImpl(876390155, SurveyTextComposable.CONTENT_876390155, false);
}
