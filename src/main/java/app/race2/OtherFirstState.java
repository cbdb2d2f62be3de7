/*
 * Immutable pair of a FileStatus and an ahead count, with value equality over both fields.
 */
package app.race2;

public final class OtherFirstState {
    public final FileStatus current;

    public final int ahead;

    public OtherFirstState(FileStatus current, int ahead) {
        this.current = current;
        this.ahead = ahead;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OtherFirstState)) {
            return false;
        }
        OtherFirstState otherFirstState = (OtherFirstState) other;
        if (!cb.i_2.b(this.current, otherFirstState.current)) {
            return false;
        }
        return this.ahead == otherFirstState.ahead;
    }

    public final int hashCode() {
        // Hashes as current.hashCode() * 31 + ahead, so current must be non-null whenever the
        // object is hashed, for example as a map key.
        return Integer.hashCode(this.ahead) + (this.current.hashCode() * 31);
    }

    public final String toString() {
        return "OtherFirst(current=" + this.current + ", ahead=" + this.ahead + ")";
    }
}
