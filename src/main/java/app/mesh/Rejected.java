/*
 * Wraps a RejectReason as a relay verdict.
 */
package app.mesh;

import cb.i_2;

public final class Rejected implements RelayVerdict {

    public final RejectReason reason;

    public Rejected(RejectReason reason) {
        i_2.f("why", reason);
        this.reason = reason;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Rejected)) {
            return false;
        }
        Rejected that = (Rejected) other;
        // Compares with ==, so two verdicts match only when they hold the same reason object.
        // hashCode uses that object's own hash.
        return this.reason == that.reason;
    }

    public int hashCode() {
        return this.reason.hashCode();
    }

    public String toString() {
        return "Rejected(why=" + this.reason + ")";
    }
}
