package app.race2;

/** Cached flag with its maximum age and the time of its last check. */
public final class TimedFlag {
    public boolean allowed;
    public final long maxAgeMs;
    public long lastChecked;
    /** The constructor's argument as the chunk readers name it: the time the chunk was started at. */
    public final long createdAt;

    public TimedFlag(long maxAgeMs) {
        this.maxAgeMs = maxAgeMs;
        this.createdAt = maxAgeMs;
        // Long.MIN_VALUE marks a flag that has never been checked.
        lastChecked = Long.MIN_VALUE;
    }
}
