package app.race2;

import ob.q0_2;
import ob.StateFlows;

public abstract class StateFlags {
    public static final q0_2 intState = StateFlows.create(0);
    /**
     * Both aliases refer to the same flow objects as the fields above them.
     */
    public static final q0_2 intStateAlias = StateFlags.intState;
    public static final q0_2 cleared = StateFlows.create(Boolean.FALSE);
    public static final q0_2 clearedAlias = StateFlags.cleared;
    /** The same flows under the names MainActivity uses: open-recording requests (count) and the stop-confirm request. */
    public static final q0_2 openRecordingCount = StateFlags.intState;
    public static final q0_2 confirmStopRequest = StateFlags.cleared;
    /** Set by a USB sensor-box attach (MainActivity); the root opens the capture screen and clears it. */
    public static final q0_2 openCaptureRequest = StateFlows.create(Boolean.FALSE);

    /**
     * Sets the shared cleared flow back to false.
     */
    public static void resetCleared() {
        cleared.updateState(null, Boolean.FALSE);
    }
}
