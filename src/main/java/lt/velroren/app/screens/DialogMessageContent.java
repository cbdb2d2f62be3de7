package lt.velroren.app.screens;

/** The text label of FieldLabelLambda, showing dialogText. */
public final class DialogMessageContent extends FieldLabelLambda {
    public DialogMessageContent(String dialogText, int kind) {
        super(dialogText, kind);
    }
}
