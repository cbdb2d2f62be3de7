package overlays;

/** Which overlay panel is open (its name), or null; close() shuts it. */
public final class PanelState {
    public static final ob.q0_2 open = ob.g0_2.b(null);

    private PanelState() {
    }

    public static void close() {
        open.setValue(null);
    }
}
