package app.ui2;

/** The label of the upload card's dismiss button. */
public final class UploadButtonLambdas {
    public static final h2.b_2 dismissContent = new h2.b_2(-1021446404, ButtonLambda.UpDismissButton, false);

    private UploadButtonLambdas() {
    }
}
