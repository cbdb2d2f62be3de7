/*
 * Timing result for a blast whose time passed more than 3000 ms ago, beyond the on-time band.
 * Equality and hashing use lateMs alone.
 */
package app.horn;

public final class TooLate implements TimingResult {
    /**
     * Milliseconds late, above 3000 when built by BlastTiming.timingFor.
     */
    public final long lateMs;

    public TooLate(long lateMs) {
        this.lateMs = lateMs;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TooLate)) {
            return false;
        }
        TooLate tooLate = (TooLate) obj;
        return this.lateMs == tooLate.lateMs;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Long.hashCode(this.lateMs);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "TooLate(lateMs=" + this.lateMs + ")";
    }
}
