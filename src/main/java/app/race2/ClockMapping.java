package app.race2;

/**
 * One pairing of the wall clock with the elapsed-realtime clock, taken at the same instant, so
 * sensor and GNSS timestamps (elapsed nanoseconds) can be turned into wall time.
 */
public final class ClockMapping {
    public final long wallMillis;
    public final long elapsedNanos;

    public ClockMapping(long wallMillis, long elapsedNanos) {
        this.wallMillis = wallMillis;
        this.elapsedNanos = elapsedNanos;
    }

    /** The mapping now. */
    public static ClockMapping now() {
        return new ClockMapping(System.currentTimeMillis(), android.os.SystemClock.elapsedRealtimeNanos());
    }

    /** Wall time of an elapsed-realtime timestamp. */
    public final long wallAt(long elapsedNs) {
        return this.wallMillis + (elapsedNs - this.elapsedNanos) / 1_000_000L;
    }

    @Override
    public final String toString() {
        return "ClockMapping(wallMillis=" + this.wallMillis + ", elapsedNanos=" + this.elapsedNanos + ")";
    }
}
