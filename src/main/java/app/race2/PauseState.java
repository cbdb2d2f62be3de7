package app.race2;

/**
 * A capture boat's pause: the paused value, when it last changed and by whom, and when the
 * server accepted the report of it (null while the change is still to be reported).
 */
public final class PauseState {
    /** Running, and nothing to report. */
    public static final PauseState NONE = new PauseState("0", false, 0L, null, 0L);

    /** Names one change, so a report and its log line can be matched. */
    public final String id;
    public final boolean paused;
    public final long changedAtMs;
    public final DecisionReason source;
    public final Long acceptedAtMs;

    public PauseState(String id, boolean paused, long changedAtMs, DecisionReason source, Long acceptedAtMs) {
        this.id = id;
        this.paused = paused;
        this.changedAtMs = changedAtMs;
        this.source = source;
        this.acceptedAtMs = acceptedAtMs;
    }

    @Override
    public String toString() {
        return "PauseState(id=" + id + ", paused=" + paused + ", changedAtMs=" + changedAtMs + ", source=" + source
                + ", acceptedAtMs=" + acceptedAtMs + ")";
    }
}
