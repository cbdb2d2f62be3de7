package app.ui2;

/**
 * The counter CleanupAction 5 raises: FlowDefaults' count, whose move the root takes as a request to open the camera
 * page (SailStateUpdater 5).
 */
public final class RefreshSignals {
    public static final ob.q0_2 counter = FlowDefaults.valueFlow;

    private RefreshSignals() {
    }
}
