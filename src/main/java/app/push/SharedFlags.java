package app.push;

import ob.StateFlowImpl;
import ob.StateFlowKt;

public abstract class SharedFlags {
    public static final StateFlowImpl copy;
    public static final StateFlowImpl origin;

    static {
        // Both names refer to one flow that starts as false, so a write through either name is
        // seen through the other.
        StateFlowImpl flow = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        origin = flow;
        copy = flow;
    }
}
