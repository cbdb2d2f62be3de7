package lt.velroren.app.screens;

/** The text label of FieldLabelLambda, showing message. */
public final class ScreenContentLambdaF extends FieldLabelLambda {
    public ScreenContentLambdaF(String message, int kind) {
        super(message, kind);
    }
}
