/*
 * Holds four h2.b_2 values, each built once from a fixed integer key and a lambda from
 * ScreenButtonLambda or ScreenContentLambda2. It also holds labelContent, which is the same
 * instance as keepRecordingButton.
 */
package lt.velroren.app.screens;

public abstract class RowComposables {

    public static final h2.b_2 deleteRecordingButton = new h2.b_2(-1009519714, ScreenButtonLambda.deleteRecordingButton, false);

    public static final h2.b_2 keepRecordingButton = new h2.b_2(177457628, ScreenButtonLambda.keepRecordingButton, false);
    /** The label of the button that keeps the recording and closes the question. */
    public static final h2.b_2 labelContent = keepRecordingButton;

    public static final h2.b_2 recordDeleteQuestionContent = new h2.b_2(-1121778441, ScreenContentLambda2.recordDeleteQuestionContent, false);

    public static final h2.b_2 recordCodeContent = new h2.b_2(1324979690, ScreenContentLambda2.recordCodeContent, false);
}
