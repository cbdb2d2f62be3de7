package app.push;

import ob.q0_2;
import ob.StateFlows;

public abstract class SharedFlags {
    public static final q0_2 copy;
    public static final q0_2 origin;

    static {
        // Both names refer to one flow that starts as false, so a write through either name is
        // seen through the other.
        q0_2 flow = StateFlows.MutableStateFlow(Boolean.FALSE);
        origin = flow;
        copy = flow;
    }

    /** The same flow under the name MainActivity raises to open the inbox. */
    public static final q0_2 busyFlowFlags = origin;
}
