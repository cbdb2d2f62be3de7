/*
 * Timing result for a blast scheduled more than 60000 ms after the reference time, too far ahead
 * to wait for. Equality and hashing use aheadMs alone.
 */
package app.horn;

public final class TooFarAhead implements TimingResult {
    /**
     * Gap in milliseconds, always over 60000 when built by BlastTiming.timingFor.
     */
    public final long aheadMs;

    public TooFarAhead(long aheadMs) {
        this.aheadMs = aheadMs;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TooFarAhead)) {
            return false;
        }
        TooFarAhead tooFarAhead = (TooFarAhead) obj;
        return this.aheadMs == tooFarAhead.aheadMs;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Long.hashCode(this.aheadMs);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "TooFarAhead(aheadMs=" + this.aheadMs + ")";
    }
}
