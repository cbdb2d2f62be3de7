/*
 * Value holder for a ghost-sail choice: an optional Sail, an optional value and a todayIsBest
 * flag. It compares and hashes all three.
 */
package app.race2;

/** A chosen ghost sail, its value, and whether today is the best. */
public final class GhostChoice {
    public final Sail ghost;
    public final Double value;
    public final boolean todayIsBest;

    public GhostChoice(Sail ghost, Double value, boolean todayIsBest) {
        this.ghost = ghost;
        this.value = value;
        this.todayIsBest = todayIsBest;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof GhostChoice) {
                GhostChoice other = (GhostChoice) obj;
                // The ghost and the value go through cb.i_2.b and the flag through ==. All three
                // must match for the two choices to be equal.
                if (cb.i_2.b(this.ghost, other.ghost) && cb.i_2.b(this.value, other.value) && this.todayIsBest == other.todayIsBest) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * The ghost's hash times 31, plus the value's hash, is multiplied by 31 again and then
     * Boolean.hashCode is added. Null parts count as 0, so ghost null, value null and todayIsBest
     * true hash to 1231.
     */
    public final int hashCode() {
        Sail sail = this.ghost;
        int i = (sail == null ? 0 : sail.hashCode()) * 31;
        Double d = this.value;
        return Boolean.hashCode(this.todayIsBest) + ((i + (d != null ? d.hashCode() : 0)) * 31);
    }

    public final String toString() {
        return android.support.v4.media.session.a_2.p(new StringBuilder("Choice(ghost=").append(this.ghost).append(", value=").append(this.value).append(", todayIsBest="), this.todayIsBest, ")");
    }
}
