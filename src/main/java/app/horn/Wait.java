/*
 * Timing result telling the caller to hold off, because the blast falls due within the next 60000
 * ms. Equality and hashing use waitMs alone.
 */
package app.horn;

public final class Wait implements TimingResult {
    /**
     * Milliseconds still to wait, from 1 to 60000 when built by BlastTiming.timingFor.
     */
    public final long waitMs;

    public Wait(long waitMs) {
        this.waitMs = waitMs;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Wait)) {
            return false;
        }
        Wait wait = (Wait) obj;
        return this.waitMs == wait.waitMs;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Long.hashCode(this.waitMs);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "Wait(ms=" + this.waitMs + ")";
    }
}
