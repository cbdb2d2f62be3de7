package app.ui2;

/** A counter raised by one to ask the screens that watch it to load their data again. */
public final class RefreshSignals {
    public static final ob.q0_2 counter = ob.g0_2.b(0);

    private RefreshSignals() {
    }
}
