package app.race2;

/** The wait before the next invite poll. */
public final class PollTiming {
    /** The wait when the server gives no interval (the loop's base delay). */
    public static final long DEFAULT_INTERVAL_MS = 3000L;

    private PollTiming() {
    }

    /** The server's interval (or the default) less the time the poll took, never below 0. */
    public static long nextDelay(long elapsedMs, long intervalMs) {
        long interval = intervalMs > 0L ? intervalMs : DEFAULT_INTERVAL_MS;
        return Math.max(0L, interval - elapsedMs);
    }
}
