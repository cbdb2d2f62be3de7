/*
 * Holds composable lambda wrappers built once in the static block, each from a fixed key and a
 * content object.
 */
package app.ui2;

import h2.b_2;

public abstract class UploadCardLambdas {
    public static final b_2 dialogLambda21;
    public static final b_2 dialogLambda32;
    public static final b_2 dialogLambda35;
    /** The second of the card's lambdas: the "Done" label. */
    public static final b_2 cardLambdaSecond;

    static {
        UploadDialogParts dialogContent21 = UploadDialogParts.dialogContent21;
        dialogLambda21 = new b_2(-110649717, dialogContent21, false);
        UploadDialogParts dialogContent32 = UploadDialogParts.dialogContent32;
        dialogLambda32 = new b_2(-1835258039, dialogContent32, false);
        PromptButtons dialogContent35 = PromptButtons.dialogContent35;
        dialogLambda35 = new b_2(456557751, dialogContent35, false);
        // Assigned after dialogLambda32, so both fields refer to the same instance rather than a
        // copy.
        cardLambdaSecond = dialogLambda32;
    }
}
