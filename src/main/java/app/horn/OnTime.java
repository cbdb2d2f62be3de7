/*
 * Timing result for a blast whose scheduled time has passed by no more than BlastTiming's 3000 ms
 * band. Value equality on lateMs makes two equal results compare and hash alike.
 */
package app.horn;

public final class OnTime implements TimingResult {
    /**
     * Milliseconds past the scheduled time, from 0 up to 3000 when built by BlastTiming.timingFor.
     */
    public final long lateMs;

    public OnTime(long lateMs) {
        this.lateMs = lateMs;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnTime)) {
            return false;
        }
        OnTime onTime = (OnTime) obj;
        return this.lateMs == onTime.lateMs;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Long.hashCode(this.lateMs);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "Sound(lateMs=" + this.lateMs + ")";
    }
}
