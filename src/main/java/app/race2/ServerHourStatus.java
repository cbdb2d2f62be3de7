/*
 * Value holder for a server hour: a state string and an integer percentage. Both fields are used
 * in equals, hashCode and toString.
 */
package app.race2;

/** A server hour's state and its percentage. */
public final class ServerHourStatus {
    public final String state;
    public final int pct;

    public ServerHourStatus(String state, int pct) {
        this.state = state;
        this.pct = pct;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ServerHourStatus)) {
            return false;
        }
        ServerHourStatus other = (ServerHourStatus) obj;
        if (!cb.i_2.b(this.state, other.state)) {
            return false;
        }
        return this.pct == other.pct;
    }

    public final int hashCode() {
        // The result is state's hash times 31 plus pct. state is dereferenced here, so it must be
        // non-null before hashing, although equals tolerates null.
        return Integer.hashCode(this.pct) + (this.state.hashCode() * 31);
    }

    public final String toString() {
        return "ServerHour(state=" + this.state + ", pct=" + this.pct + ")";
    }
}
