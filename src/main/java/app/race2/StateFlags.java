package app.race2;

import ob.DoubleFormatter;
import ob.StateFlows;

public abstract class StateFlags {
    public static final DoubleFormatter intState = StateFlows.create(0);
    /**
     * Both aliases refer to the same flow objects as the fields above them.
     */
    public static final DoubleFormatter intStateAlias = StateFlags.intState;
    public static final DoubleFormatter cleared = StateFlows.create(Boolean.FALSE);
    public static final DoubleFormatter clearedAlias = StateFlags.cleared;

    /**
     * Sets the shared cleared flow back to false.
     */
    public static void resetCleared() {
        cleared.updateState(null, Boolean.FALSE);
    }
}
