package app.race2;

/** The start that may still be undone: the pending undo (null when there is none). */
public final class UndoState {
    /** j(value) sets it, j(null) clears it. */
    public static final ob.q0_2 pending = ob.g0_2.b(null);

    private UndoState() {
    }
}
