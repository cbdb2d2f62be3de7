/*
 * Immutable record of an optional headroom figure, a required power level and the time that level
 * began, with value equality over all three.
 */
package app.race2;

/**
 * A headroom value with its level and the time that level was entered.
 */
public final class State {
    /**
     * May be null; equals and hashCode accept null, and null hashes as 0.
     */
    public final Float headroom;
    public final PowerMode level;
    public final long since;

    public State(Float headroom, PowerMode level, long since) {
        cb.i_2.f("level", level);
        this.headroom = headroom;
        this.level = level;
        this.since = since;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof State)) {
            return false;
        }
        State other = (State) obj;
        if (!cb.i_2.b(this.headroom, other.headroom)) {
            return false;
        }
        if (this.level != other.level) {
            return false;
        }
        // since is compared by value, so the same level entered at a different time makes a
        // different State.
        return this.since == other.since;
    }

    @Override
    public final int hashCode() {
        // Hashes headroom, level and since in that order, with a factor of 31 between steps,
        // matching the fields that equals compares.
        int result = (this.headroom == null ? 0 : this.headroom.hashCode()) * 31;
        result = (this.level.hashCode() + result) * 31;
        return Long.hashCode(this.since) + result;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("State(headroom=").append(this.headroom).append(", level=").append(this.level)
                .append(", since=");
        return android.support.v4.media.session.a_2.j(this.since, ")", builder);
    }
}
