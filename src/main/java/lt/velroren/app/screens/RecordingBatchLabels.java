package lt.velroren.app.screens;

/**
 * Button labels of the raw-recordings list, kept once for the whole app: "Select" (selects the
 * recordings not on the server), "Clear" (the selection) and "Stop" (the batch upload), the first
 * commit's ScreenButtonLambda 12, 13 and 14.
 */
public final class RecordingBatchLabels {
    public static final h2.b_2 selectNotOnServerContent = h2.g_2.c(1710638021, false, ScreenButtonLambda.recordingSelectButton);
    public static final h2.b_2 clearSelectionContent = h2.g_2.c(1710641412, false, ScreenButtonLambda.recordingClearButton);
    public static final h2.b_2 stopBatchContent = h2.g_2.c(1561321067, false, ScreenButtonLambda.recordingStopButton);

    private RecordingBatchLabels() {
    }
}
