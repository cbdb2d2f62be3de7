/*
 * Holds one session's identity, status, name, join code, kind, club, resolution fields and
 * optional distance in km, along with a mutable boatName. The short constructor fills resolvedBy
 * and askedCode with "" and distanceKm with null, and applies mask-driven defaults to kind and
 * club. The full constructor checks the required strings. equals, hashCode and toString cover
 * every field except boatName.
 */
package app.race2;

import cb.i_2;

/** A listed session with its join code, kind, club and distance. */
public final class Session {

    public final String id;
    public final String status;
    public final String name;
    public final String joinCode;
    public final String kind;
    public final String club;
    public final String resolvedBy;
    public final String askedCode;

    // Distance in km, or null.
    public final Double distanceKm;

    /** The boat a saved sail was sailed as (SessionStore.loadSession); null for a listed session. */
    public String boatName;

    // Bits 0x10 and 0x20 of mask select the defaults for kind and club.
    public Session(String id, String status, String name, String joinCode, String kind, String club, int mask) {
        // Other mask bits are ignored: mask 0x30 gives kind "training" and club "", while mask 0
        // keeps both arguments.
        this(id, status, name, joinCode, (mask & 0x10) != 0 ? "training" : kind, (mask & 0x20) != 0 ? "" : club, "", "", null);
    }

    public Session(String id, String status, String name, String joinCode, String kind, String club, String resolvedBy, String askedCode, Double distanceKm) {
        // joinCode, resolvedBy, askedCode and distanceKm are not passed to these checks.
        i_2.f("id", id);
        i_2.f("status", status);
        i_2.f("name", name);
        i_2.f("kind", kind);
        i_2.f("club", club);
        this.id = id;
        this.status = status;
        this.name = name;
        this.joinCode = joinCode;
        this.kind = kind;
        this.club = club;
        this.resolvedBy = resolvedBy;
        this.askedCode = askedCode;
        this.distanceKm = distanceKm;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Session)) {
            return false;
        }
        Session that = (Session) other;
        if (!i_2.b(this.id, that.id)) {
            return false;
        }
        if (!i_2.b(this.status, that.status)) {
            return false;
        }
        if (!i_2.b(this.name, that.name)) {
            return false;
        }
        if (!i_2.b(this.joinCode, that.joinCode)) {
            return false;
        }
        if (!i_2.b(this.kind, that.kind)) {
            return false;
        }
        if (!i_2.b(this.club, that.club)) {
            return false;
        }
        if (!i_2.b(this.resolvedBy, that.resolvedBy)) {
            return false;
        }
        if (!i_2.b(this.askedCode, that.askedCode)) {
            return false;
        }
        return i_2.b(this.distanceKm, that.distanceKm);
    }

    @Override
    public int hashCode() {
        // id.hashCode() is called directly, so id must be non-null here.
        int result = org.maplibre.geojson.a_2.e(org.maplibre.geojson.a_2.e(org.maplibre.geojson.a_2.e(org.maplibre.geojson.a_2.e(org.maplibre.geojson.a_2.e(org.maplibre.geojson.a_2.e(org.maplibre.geojson.a_2.e(this.id.hashCode()
                * 31, 31, this.status), 31, this.name), 31, this.joinCode), 31, this.kind), 31, this.club), 31, this.resolvedBy), 31, this.askedCode);
        // distanceKm is added last without a further multiplier, counting as 0 when null.
        return result + (this.distanceKm == null ? 0 : this.distanceKm.hashCode());
    }

    @Override
    public String toString() {
        return "Session(id=" + this.id + ", status=" + this.status + ", name=" + this.name + ", joinCode=" + this.joinCode + ", kind=" + this.kind + ", club=" + this.club + ", resolvedBy=" + this.resolvedBy + ", askedCode=" + this.askedCode + ", distanceKm=" + this.distanceKm + ")";
    }
}
