package app.race2;

/**
 * The content action the app offers now (a flow of it; null when none). Opening it from its
 * banner clears it first (ActionLauncher variant 0).
 */
public final class ActionStore {
    public static final ActionStore instance = new ActionStore();
    public static final ob.q0_2 current = new ob.q0_2(null);

    private ActionStore() {
    }
}
