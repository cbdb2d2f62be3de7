/*
 * Value holder for one discovered session: six strings, a boat count and an optional distance in
 * kilometres. equals, hashCode and toString all cover all eight fields, in the same order.
 */
package app.race2;

/** A discovered session with its boat count and optional distance. */
public final class DiscoveredSession {
    public final String id;
    public final String name;
    public final String venue;
    public final String kind;
    public final String joinCode;
    public final String visibility;
    public final int boats;
    public final Double distanceKm;

    public DiscoveredSession(String id, String name, String venue, String kind, String joinCode, String visibility, int boats, Double distanceKm) {
        this.id = id;
        this.name = name;
        this.venue = venue;
        this.kind = kind;
        this.joinCode = joinCode;
        this.visibility = visibility;
        this.boats = boats;
        this.distanceKm = distanceKm;
    }

    /**
     * String fields and distanceKm go through cb.i_2.b, while boats is compared with !=. Checking
     * stops at the first field that differs.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DiscoveredSession)) {
            return false;
        }
        DiscoveredSession other = (DiscoveredSession) obj;
        if (!cb.i_2.b(this.id, other.id)) {
            return false;
        }
        if (!cb.i_2.b(this.name, other.name)) {
            return false;
        }
        if (!cb.i_2.b(this.venue, other.venue)) {
            return false;
        }
        if (!cb.i_2.b(this.kind, other.kind)) {
            return false;
        }
        if (!cb.i_2.b(this.joinCode, other.joinCode)) {
            return false;
        }
        if (!cb.i_2.b(this.visibility, other.visibility)) {
            return false;
        }
        if (this.boats != other.boats) {
            return false;
        }
        return cb.i_2.b(this.distanceKm, other.distanceKm);
    }

    /**
     * The id's hash times 31 seeds a chain of org.maplibre.geojson.a_2.e calls over name, venue,
     * kind, joinCode and visibility, each with 31. boats is then folded in with a_2.d.
     * id.hashCode() is called directly, so a null id fails here even though equals accepts it.
     */
    public final int hashCode() {
        int hash = org.maplibre.geojson.a_2.e(org.maplibre.geojson.a_2.e(org.maplibre.geojson.a_2.e(org.maplibre.geojson.a_2.e(org.maplibre.geojson.a_2.e(this.id.hashCode()
                * 31, 31, this.name), 31, this.venue), 31, this.kind), 31, this.joinCode), 31, this.visibility);
        int withBoats = org.maplibre.geojson.a_2.d(this.boats, hash, 31);
        Double d = this.distanceKm;
        // A null distance contributes 0. A present one adds Double.hashCode, so 0.0 and -0.0 give
        // different totals.
        return withBoats + (d == null ? 0 : d.hashCode());
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Discovered(id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", venue=");
        // Each appendFourStrings call takes one field value plus the label text around the next
        // field, which keeps the output in field order.
        ComposeUtil.appendFourStrings(sb, this.venue, ", kind=", this.kind, ", joinCode=");
        ComposeUtil.appendFourStrings(sb, this.joinCode, ", visibility=", this.visibility, ", boats=");
        sb.append(this.boats);
        sb.append(", distanceKm=");
        sb.append(this.distanceKm);
        sb.append(")");
        return sb.toString();
    }
}
