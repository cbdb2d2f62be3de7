package app.race2;

/** Pause state change: none, pause or resume. */
public enum PauseAction {
    NONE,
    PAUSE,
    RESUME;

    /**
     * Declaration order fixes the ordinals and the order of values() and entries.
     */
    private static final /* synthetic */ ua.a_2 entries = w8.b_2.x(values());

    PauseAction() {
    }
}
