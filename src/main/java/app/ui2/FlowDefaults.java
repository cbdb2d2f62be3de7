/*
 * Creates one flow with ob.g0_2.b(0) and publishes that same object under two public names.
 */
package app.ui2;

public abstract class FlowDefaults {

    public static final ob.q0_2 valueFlow;

    public static final ob.q0_2 readOnlyValueFlow;

    static {
        ob.q0_2 flow = ob.g0_2.b(0);
        valueFlow = flow;
        // Both fields hold the same object, so anything set through one name is seen through the
        // other.
        readOnlyValueFlow = flow;
    }
}
