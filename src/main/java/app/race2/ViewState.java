package app.race2;

/** The state a screen view keeps while it shows (null when none); reset when its effect ends. */
public final class ViewState {
    public static final z1.y0_2 state = z1.o_2.L(null, z1.m0_2.T);

    private ViewState() {
    }

    public static void reset() {
        state.setValue(null);
    }
}
