/*
 * Immutable value holding a boat's position, its tail list and a ghost flag, with equality,
 * hashing and text built from all three fields.
 */
package app.race2;

public final class BoatState {
    public final java.util.List tail;
    public final Pos pos;
    public final boolean ghost;

    public BoatState(final Pos pos, final java.util.List tail, final boolean ghost) {
        this.pos = pos;
        this.tail = tail;
        this.ghost = ghost;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof BoatState)) return false;
        final BoatState that = (BoatState) other;
        if (!cb.i_2.areEqual(this.pos, that.pos)) return false;
        if (!cb.i_2.areEqual(this.tail, that.tail)) return false;
        return this.ghost == that.ghost;
    }

    @Override
    public int hashCode() {
        // Folds the fields as ((pos*31)+tail)*31+ghost and calls pos and tail directly, so
        // hashCode needs both non-null even though the constructor accepts null.
        return Boolean.hashCode(this.ghost) + (this.tail.hashCode() + this.pos.hashCode() * 31) * 31;
    }

    @Override
    public String toString() {
        return android.support.v4.media.session.a_2.p(new StringBuilder("Boat(pos=").append(this.pos).append(", tail=").append(this.tail).append(", ghost="), this.ghost, ")");
    }
}
