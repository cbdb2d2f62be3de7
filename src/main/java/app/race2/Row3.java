/*
 * Immutable row for one boat: a state label, an optional distance, a time, an optional cleared
 * time and two flags, plus the mirror fields distanceM, timeMs and mesh for the board. withState
 * builds a copy that differs only in state. equals and hashCode cover the seven primary fields,
 * and hashCode calls boat.hashCode() directly, so the row needs a non-null boat.
 */
package app.race2;

/**
 * One row: [boat], a [state] label, the distance [distM] (nullable), the time [tMs], the
 * nullable [clearedMs], a [listed] flag and a [viaMesh] flag.
 */
public final class Row3 {
    public final String boat;

    public final String state;

    public final Double distM;

    public final long tMs;

    public final Long clearedMs;

    public final boolean listed;

    public final boolean viaMesh;

    public Row3(String boat, String state, Double distM, long tMs, Long clearedMs, boolean listed, boolean viaMesh) {
        cb.i_2.f("boat", boat);
        this.boat = boat;
        this.state = state;
        this.distM = distM;
        this.tMs = tMs;
        this.clearedMs = clearedMs;
        this.listed = listed;
        this.viaMesh = viaMesh;
        // The mirrors take the same arguments, so they always equal distM, tMs and viaMesh and
        // stay out of equals and hashCode.
        this.distanceM = distM;
        this.timeMs = tMs;
        this.mesh = viaMesh;
    }

    /** distM, tMs and viaMesh as the OCS board names them. */
    public final Double distanceM;
    public final long timeMs;
    public final boolean mesh;

    /** Copy of [row] with its state replaced by [s]. */
    public static Row3 withState(Row3 row, String s) {
        String boat = row.boat;
        Double distM = row.distM;
        long tMs = row.tMs;
        Long clearedMs = row.clearedMs;
        boolean listed = row.listed;
        boolean viaMesh = row.viaMesh;
        cb.i_2.f("boat", boat);
        return new Row3(boat, s, distM, tMs, clearedMs, listed, viaMesh);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Row3)) {
            return false;
        }
        Row3 row3 = (Row3) obj;
        if (!cb.i_2.b(this.boat, row3.boat)) {
            return false;
        }
        if (!cb.i_2.b(this.state, row3.state)) {
            return false;
        }
        if (!cb.i_2.b(this.distM, row3.distM)) {
            return false;
        }
        if (this.tMs != row3.tMs) {
            return false;
        }
        // clearedMs, listed and viaMesh are checked last, and any mismatch among them falls
        // through to return false.
        if (cb.i_2.b(this.clearedMs, row3.clearedMs) && this.listed == row3.listed) {
            return this.viaMesh == row3.viaMesh;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int result = org.maplibre.geojson.a_2.e(this.boat.hashCode() * 31, 31, this.state);
        Double d = this.distM;
        // A null distM adds 0 before the next multiply by 31, and so does a null clearedMs further
        // down.
        int distHash = (result + (d == null ? 0 : d.hashCode())) * 31;
        int timeHash = android.support.v4.media.session.a_2.c(this.tMs, distHash, 31);
        Long l = this.clearedMs;
        int listedHash = android.support.v4.media.session.a_2.b((timeHash + (l != null ? l.hashCode() : 0)) * 31, 31,
                this.listed);
        // viaMesh is added last, with no trailing multiply.
        return Boolean.hashCode(this.viaMesh) + listedHash;
    }

    @Override
    public final String toString() {
        // The output is labelled Row rather than Row3.
        return org.maplibre.geojson.a_2.w("Row(boat=", this.boat, ", state=", this.state, ", distM=").append(this.distM)
                .append(", tMs=").append(this.tMs).append(", clearedMs=").append(this.clearedMs).append(", listed=")
                .append(this.listed).append(", viaMesh=").append(this.viaMesh).append(")").toString();
    }
}
