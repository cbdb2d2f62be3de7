/*
 * Value object for a recall: its kind, its time in milliseconds and the boats it lists. mode and
 * time are copies of kind and tMs taken in the constructor.
 */
package app.race2;

import java.util.List;
import java.util.Objects;

public final class Recall {
    public final String kind;
    public final long tMs;
    public final List boats;
    /** kind and tMs under the names the race relay reads. */
    public final String mode;
    public final long time;

    public Recall(long tMs, String kind, List boats) {
        this.kind = kind;
        this.tMs = tMs;
        this.boats = boats;
        this.mode = kind;
        this.time = tMs;
    }

    public final List getBoats() {
        return boats;
    }

    public final long getTMs() {
        return tMs;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Recall)) return false;
        Recall other = (Recall) o;
        if (!Objects.equals(kind, other.kind)) return false;
        if (tMs != other.tMs) return false;
        // The boats lists must be equal element by element and in order. mode and time are not
        // compared because they always match kind and tMs.
        return Objects.equals(boats, other.boats);
    }

    @Override
    public final int hashCode() {
        // Combines the same three fields as equals, so equal recalls hash alike.
        int result = kind.hashCode() * 31;
        result = (Long.hashCode(tMs) + result) * 31;
        return boats.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "Recall(kind=" + kind + ", tMs=" + tMs + ", boats=" + boats + ")";
    }
}
