package app.race2;

/** The value the running screen flow shows (null when none); reset when the flow's effect ends. */
public final class FlowState {
    public static final z1.y0_2 state = z1.o_2.L(null, z1.m0_2.T);

    private FlowState() {
    }

    public static void reset() {
        state.setValue(null);
    }
}
