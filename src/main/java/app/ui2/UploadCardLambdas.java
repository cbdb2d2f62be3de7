package app.ui2;

import h2.ComposableLambda;

/**
 * Three composable lambdas built once when the class loads and shared by every caller; each fixed
 * key is paired with one content object.
 */
public abstract class UploadCardLambdas {
    public static final ComposableLambda dialogLambda21;
    public static final ComposableLambda dialogLambda32;
    public static final ComposableLambda dialogLambda35;

    static {
        UploadDialogParts dialogContent21 = UploadDialogParts.dialogContent21;
        dialogLambda21 = new ComposableLambda(-110649717, dialogContent21, false);
        UploadDialogParts dialogContent32 = UploadDialogParts.dialogContent32;
        dialogLambda32 = new ComposableLambda(-1835258039, dialogContent32, false);
        PromptButtons dialogContent35 = PromptButtons.dialogContent35;
        dialogLambda35 = new ComposableLambda(456557751, dialogContent35, false);
    }
}
