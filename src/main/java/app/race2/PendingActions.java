package app.race2;

/** The action waiting to be confirmed or dropped, or null when none is pending. */
public final class PendingActions {
    public static final ob.q0_2 pending = ob.g0_2.b(null);

    private PendingActions() {
    }
}
