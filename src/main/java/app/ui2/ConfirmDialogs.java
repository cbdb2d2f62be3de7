package app.ui2;

/**
 * The action waiting for a yes in the confirm dialog (a Function0), or null when no confirm
 * dialog is open. Confirming clears it, then runs it; cancelling clears it.
 */
public final class ConfirmDialogs {
    public static final ob.q0_2 pending = ob.g0_2.b(null);

    private ConfirmDialogs() {
    }
}
