package app.capture2;

/**
 * The recording and paused flags of the capture screen's state (SessionStateKt.sessionState), set
 * when the capture service starts or pauses recording.
 */
public final class CaptureFlags {
    private CaptureFlags() {
    }

    /** Recording on starts the running clock (an existing start time is kept); off also clears paused. */
    public static void setRecording(boolean recording) {
        SessionStateKt.setTimed(recording);
    }

    public static void setPaused(boolean paused) {
        ob.q0_2 flow = SessionStateKt.sessionState;
        while (true) {
            Object old = flow.getValue();
            CaptureUiState it = (CaptureUiState) old;
            // Mask 1048571 clears only bit 2, so only the paused flag changes.
            if (flow.i(old, CaptureUiState.copy$default(it, false, false, paused, 0L, null, null, null, 0, null, null, null, null, null, null, null, null, null, false, null, null, 1048571))) {
                return;
            }
        }
    }
}
