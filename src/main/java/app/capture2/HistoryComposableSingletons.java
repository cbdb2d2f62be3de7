package app.capture2;

/**
 * Shared composable lambdas of a recorded session's history page: the download (raw JSON) and
 * delete-sail button labels (StepButtons), and the title and text of the delete dialog.
 */
public final class HistoryComposableSingletons {
    public static final h2.b_2 downloadButton = new h2.b_2(-1501640210, StepButtons.HIST_RAW_JSON, false);
    public static final h2.b_2 deleteButton = new h2.b_2(1166384779, StepButtons.HIST_DELETE_SAIL, false);
    public static final h2.b_2 deleteTitle = new h2.b_2(-226710371, SailCaptureContent.HistDeleteTitle, false);
    public static final h2.b_2 deleteText = new h2.b_2(1452393662, SailCaptureContent.HistDeleteBody, false);

    private HistoryComposableSingletons() {
    }
}
