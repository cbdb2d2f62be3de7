package app.race2;

/** Spaces actions at least minGapMs apart. */
public final class IntervalGate {
    public final long minGapMs;
    public long nextAllowedMs = Long.MIN_VALUE;
    public long lastSeenMs = Long.MIN_VALUE;

    public IntervalGate(long minGapMs) {
        this.minGapMs = minGapMs;
    }

    /**
     * With a 1000 ms gap, a call at 0 sets the next slot to 1000. A call at 1500 then moves it to
     * 2000, not 2500.
     */
    /** tryAcquire under the name the recording snapshot action calls. */
    public final boolean allow(long j) {
        return tryAcquire(j);
    }

    /** tryAcquire under the name the sensor dispatcher calls. */
    public final boolean admit(long j) {
        return tryAcquire(j);
    }

    public final boolean tryAcquire(long j) {
        // A clock that went backwards clears the pending gap.
        if (this.lastSeenMs != Long.MIN_VALUE && j < this.lastSeenMs) {
            this.nextAllowedMs = Long.MIN_VALUE;
        }
        this.lastSeenMs = j;
        if (j < this.nextAllowedMs) {
            return false;
        }
        long j2 = this.nextAllowedMs;
        this.nextAllowedMs = (j2 == Long.MIN_VALUE || j - j2 >= this.minGapMs) ? j + this.minGapMs : j2 + this.minGapMs;
        return true;
    }
}
