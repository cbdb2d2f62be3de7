/*
 * Marker state holding a single timestamp, untilMs; equality, hash and text form all derive from
 * that value alone.
 */
package app.race2;

public final class CapturingState implements Marker2 {
    public final long untilMs;

    public CapturingState(long j) {
        this.untilMs = j;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CapturingState)) {
            return false;
        }
        return this.untilMs == ((CapturingState) obj).untilMs;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.untilMs);
    }

    @Override
    public final String toString() {
        return "Capturing(untilMs=" + this.untilMs + ")";
    }
}
