package app.ui2;

/** The labels of the upload rows' buttons: retry and skip (one pair for each kind of row, ButtonLambda 7/8 and 10/11). */
public final class ButtonStyles {
    public static final h2.b_2 STYLE_TERTIARY = new h2.b_2(-1021446405, ButtonLambda.UpRetryButton, false);
    public static final h2.b_2 STYLE_QUATERNARY = new h2.b_2(-1021446406, ButtonLambda.UpSkipButton, false);
    public static final h2.b_2 STYLE_SENARY = new h2.b_2(-1021446407, ButtonLambda.UpRetryNowButton, false);
    public static final h2.b_2 STYLE_SEPTENARY = new h2.b_2(-1021446408, ButtonLambda.UpSkipActionButton, false);

    private ButtonStyles() {
    }
}
