/*
 * Marker2 value carrying one time, untilMs; two instances are equal exactly when their untilMs
 * match, and the hash is Long.hashCode of it.
 */
package app.race2;

public final class ArmingState implements Marker2 {
    public final long untilMs;

    public ArmingState(long j) {
        this.untilMs = j;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ArmingState)) {
            return false;
        }
        return this.untilMs == ((ArmingState) obj).untilMs;
    }

    public final int hashCode() {
        return Long.hashCode(this.untilMs);
    }

    public final String toString() {
        return "Arming(untilMs=" + this.untilMs + ")";
    }
}
