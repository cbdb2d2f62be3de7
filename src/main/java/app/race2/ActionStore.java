package app.race2;

/**
 * The content action the app offers now (an inbox message's (action, content); null when none):
 * the pending action itself. Opening it from its dialog clears it first (ActionLauncher variant 0).
 */
public final class ActionStore {
    public static final ActionStore instance = new ActionStore();
    public static final ob.q0_2 current = PendingActions.pending;

    private ActionStore() {
    }
}
