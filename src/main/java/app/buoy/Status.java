/*
 * Value pairing a Phase with a name, compared, hashed and printed by both fields.
 */
package app.buoy;

import cb.i_2;

public final class Status {
    public final Phase phase;
    public final String name;

    /**
     * Bit 1 of mask forces OFF, and the name is always empty: Status(JOINED, 1) equals Status(OFF,
     * ""), while Status(JOINED, 0) keeps JOINED.
     */
    public Status(Phase phase, int mask) {
        this((mask & 1) != 0 ? Phase.OFF : phase, "");
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Status)) {
            return false;
        }
        Status other = (Status) o;
        if (phase != other.phase) {
            return false;
        }
        if (!i_2.areEqual(name, other.name)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = phase.hashCode() * 31;
        return name.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "Status(phase=" + phase + ", name=" + name + ")";
    }

    public Status(Phase phase, String name) {
        this.phase = phase;
        this.name = name;
    }
}
