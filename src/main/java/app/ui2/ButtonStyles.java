package app.ui2;

import coach.tack.app.R;

/** The labels of the upload rows' buttons: retry and skip (one pair for each kind of row). */
public final class ButtonStyles {
    public static final h2.b_2 STYLE_TERTIARY = new h2.b_2(-1021446405, new ButtonLabels(R.string.ui_up_retry_now), false);
    public static final h2.b_2 STYLE_QUATERNARY = new h2.b_2(-1021446406, new ButtonLabels(R.string.ui_up_skip), false);
    public static final h2.b_2 STYLE_SENARY = new h2.b_2(-1021446407, new ButtonLabels(R.string.ui_up_retry_now), false);
    public static final h2.b_2 STYLE_SEPTENARY = new h2.b_2(-1021446408, new ButtonLabels(R.string.ui_up_skip), false);

    private ButtonStyles() {
    }
}
