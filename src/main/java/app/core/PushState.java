package app.core;

/** The push being shown on screen right now (a short notice), or null; cleared eight seconds after it came. */
public final class PushState {
    public static final ob.q0_2 current = ob.StateFlows.create(null);

    private PushState() {
    }
}
