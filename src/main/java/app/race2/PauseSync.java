package app.race2;

/**
 * Keeps a capture boat's pause in step with the server: a local change is reported once, and a
 * change the server holds (the coach's) is applied when it is newer than the local one.
 */
public final class PauseSync {
    private PauseSync() {
    }

    /** A local pause or resume at nowMs: to be reported with the next heartbeat. */
    public static PauseState localChange(PauseState state, boolean paused, long nowMs) {
        long next = state == null ? 1L : parseId(state.id) + 1L;
        return new PauseState(String.valueOf(next), paused, nowMs, null, null);
    }

    /** The applied coach change at nowMs: the server already holds it, so nothing is to be reported. */
    public static PauseState remoteChange(PauseState state, boolean paused, DecisionReason source, long nowMs) {
        long next = state == null ? 1L : parseId(state.id) + 1L;
        return new PauseState(String.valueOf(next), paused, nowMs, source, nowMs);
    }

    /**
     * Marks the state accepted when it still holds the paused value that was sent; a newer change
     * made meanwhile stays to be reported.
     */
    public static PauseState markReported(PauseState state, boolean sentPaused, long nowMs) {
        if (state == null || state.paused != sentPaused) {
            return state;
        }
        return new PauseState(state.id, state.paused, state.changedAtMs, state.source, nowMs);
    }

    /**
     * The server's pause against the local one: nothing while a local change is unreported or
     * when the values agree; otherwise pause or resume when the server's change is newer than the
     * local one. sentAtMs is when the heartbeat went out, so a local change made after it wins.
     */
    public static Decision reconcile(PauseState local, PauseState remote, long sentAtMs) {
        Decision none = Decision.DEFAULT;
        if (remote == null || local == null) {
            return none;
        }
        if (local.acceptedAtMs == null || local.changedAtMs > sentAtMs) {
            return none;
        }
        if (remote.paused == local.paused || remote.changedAtMs <= local.changedAtMs) {
            return none;
        }
        return new Decision(remote.paused ? PauseAction.PAUSE : PauseAction.RESUME, remote.source);
    }

    private static long parseId(String id) {
        try {
            return Long.parseLong(id);
        } catch (RuntimeException e) {
            return 0L;
        }
    }
}
