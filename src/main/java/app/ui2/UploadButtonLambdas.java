package app.ui2;

import coach.tack.app.R;

/** The label of the upload card's dismiss button. */
public final class UploadButtonLambdas {
    public static final h2.b_2 dismissContent = new h2.b_2(-1021446404, new ButtonLabels(R.string.ui_up_dismiss), false);

    private UploadButtonLambdas() {
    }
}
