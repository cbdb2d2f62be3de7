/*
 * Immutable record of a distress being closed: which distress, when in milliseconds, and by whom.
 * It offers value equality over those three fields and a readable string form. sosId always holds
 * the same reference as distressId, so code reading either name sees the same value.
 */
package app.mesh;

public final class DistressClose {
    public final String distressId;
    public final long closedAtMs;
    public final String closedBy;
    /** The distress id under the name the race relay reads. */
    public final String sosId;

    /**
     * Takes the timestamp first, unlike the field order, so callers must pass (time, id, closer).
     */
    public DistressClose(long closedAtMs, String distressId, String closedBy) {
        this.distressId = distressId;
        this.closedAtMs = closedAtMs;
        this.closedBy = closedBy;
        this.sosId = distressId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DistressClose)) {
            return false;
        }

        DistressClose close = (DistressClose) other;
        if (!cb.i_2.b(this.distressId, close.distressId)) {
            return false;
        }
        if (this.closedAtMs != close.closedAtMs) {
            return false;
        }
        return cb.i_2.b(this.closedBy, close.closedBy);
    }

    @Override
    public final int hashCode() {
        // Dereferences distressId and closedBy directly, so both must be non-null before this
        // object is hashed. sosId is left out because it always equals distressId.
        int result = this.distressId.hashCode();
        int result1 = android.support.v4.media.session.a_2.c(this.closedAtMs, result * 31, 31);
        return this.closedBy.hashCode() + result1;
    }

    @Override
    public final String toString() {
        return org.maplibre.geojson.a_2.p(
                org.maplibre.geojson.a_2.v("DistressClose(id=", this.distressId, ", closedMs=", this.closedAtMs),
                ", by=", this.closedBy, ")");
    }
}
