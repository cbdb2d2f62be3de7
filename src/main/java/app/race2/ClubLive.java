/*
 * Holds one club's fields as an immutable value, with field-by-field equality, a matching hash and
 * a readable string form; getFleetName returns the same name field.
 */
package app.race2;

/**
 * A club entry with its join code, origin, distance and kind.
 */
public final class ClubLive {
    public final String id;
    public final String name;
    public final String joinCode;
    public final String origin;
    public final Double distanceKm;
    public final boolean eligible;
    public final String kind;

    public ClubLive(String id, String name, String joinCode, String origin, Double distanceKm, boolean eligible, String kind) {
        this.id = id;
        this.name = name;
        this.joinCode = joinCode;
        this.origin = origin;
        this.distanceKm = distanceKm;
        this.eligible = eligible;
        this.kind = kind;
    }

    public String getFleetName() { return name; }

    /**
     * Two entries are equal only when all seven fields match, checked in declaration order and
     * stopping at the first mismatch; eligible is compared with != and the other six go through
     * cb.i_2.b.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ClubLive)) {
            return false;
        }
        ClubLive that = (ClubLive) other;
        if (!cb.i_2.b(this.id, that.id)) {
            return false;
        }
        if (!cb.i_2.b(this.name, that.name)) {
            return false;
        }
        if (!cb.i_2.b(this.joinCode, that.joinCode)) {
            return false;
        }
        if (!cb.i_2.b(this.origin, that.origin)) {
            return false;
        }
        if (!cb.i_2.b(this.distanceKm, that.distanceKm)) {
            return false;
        }
        if (this.eligible != that.eligible) {
            return false;
        }
        if (!cb.i_2.b(this.kind, that.kind)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the fields in the same order equals checks them, so equal entries hash alike. Only
     * distanceKm is guarded, with null mapping to 0; id and kind must be non-null here because
     * their hashCode is called directly.
     */
    @Override
    public final int hashCode() {
        int h = this.id.hashCode();
        h = org.maplibre.geojson.a_2.e(h * 31, 31, this.name);
        h = org.maplibre.geojson.a_2.e(h, 31, this.joinCode);
        h = org.maplibre.geojson.a_2.e(h, 31, this.origin);
        int q = this.distanceKm == null ? 0 : this.distanceKm.hashCode();
        h = android.support.v4.media.session.a_2.b((h + q) * 31, 31, this.eligible);
        h = this.kind.hashCode() + h;
        return h;
    }

    @Override
    public final String toString() {
        // Prints every field as name=value in declaration order, e.g. ClubLive(id=..., name=...,
        // ..., kind=...); a null field prints as null.
        StringBuilder sb = new StringBuilder();
        sb.append("ClubLive(id=").append(this.id).append(", name=").append(this.name);
        sb.append(", joinCode=").append(this.joinCode).append(", origin=").append(this.origin);
        sb.append(", distanceKm=").append(this.distanceKm).append(", eligible=").append(this.eligible);
        sb.append(", kind=").append(this.kind).append(")");
        return sb.toString();
    }
}
