/*
 * Holds one output result: a success flag and an optional BoardReason. Both fields are final, and
 * equals, hashCode and toString all cover both of them.
 */
package app.horn;

public final class HornOutputStatus {
    public final boolean ok;
    public final BoardReason why;

    public HornOutputStatus(boolean ok, BoardReason why) {
        this.ok = ok;
        this.why = why;
    }

    /**
     * The no-argument form means success with no reason attached.
     */
    public HornOutputStatus() {
        this(true, null);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof HornOutputStatus) {
            HornOutputStatus other = (HornOutputStatus) o;
            return ok == other.ok && why == other.why;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Example: ok true with why null gives 1231 * 31 + 0 = 38161.
        int result = Boolean.hashCode(ok) * 31;
        return result + (why == null ? 0 : why.hashCode());
    }

    @Override
    public final String toString() {
        return "HornOutputStatus(ok=" + ok + ", why=" + why + ")";
    }
}
