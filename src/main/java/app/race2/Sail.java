/*
 * Immutable record of one sail with 19 fields. They cover identity (key, ids, name, sessionId,
 * boatId), start, end and duration values, a distance, four nullable best* values, a turn count,
 * an optional start position, a thumb list and the precise and group flags. isQualified applies
 * fixed duration and distance floors. equals, hashCode and toString each walk all nineteen fields
 * in constructor order.
 */
package app.race2;

import java.util.ArrayList;

public final class Sail {
    /**
     * The four best* values, startLat and startLon are nullable boxes. equals compares them
     * through cb.i_2.b, and hashCode counts a null as 0.
     */
    public final Double best10Kn;

    public final Double best500Kn;

    public final Double best60Kn;

    public final Double bestNmKn;

    public final String boatId;
    public final double distM;
    public final long durMs;
    public final long endMs;
    public final boolean group;

    /**
     * getAllIds returns this same list object. equals and hashCode call methods on it directly, so
     * it must be non-null.
     */
    public final ArrayList ids;

    /** The ids of the recordings the sail is made of: ids. */
    public final ArrayList getAllIds() {
        return this.ids;
    }

    public final String key;

    public final String name;
    public final boolean precise;
    public final String sessionId;
    public final Double startLat;
    public final Double startLon;
    public final long startedMs;

    public final ArrayList thumb;
    public final int turns;

    /**
     * Only key goes through cb.i_2.f; every other reference is stored as given. equals
     * dereferences ids, name, sessionId, boatId and thumb, and hashCode dereferences ids and
     * thumb, so these need non-null values too.
     */
    public Sail(String key, ArrayList ids, long startedMs, long endMs, String name, String sessionId, String boatId, long durMs, double distM, Double best10Kn, Double best60Kn, Double best500Kn, Double bestNmKn, int turns, Double startLat, Double startLon, ArrayList thumb, boolean precise, boolean group) {
        cb.i_2.f("key", key);
        this.key = key;
        this.ids = ids;
        this.startedMs = startedMs;
        this.endMs = endMs;
        this.name = name;
        this.sessionId = sessionId;
        this.boatId = boatId;
        this.durMs = durMs;
        this.distM = distM;
        this.best10Kn = best10Kn;
        this.best60Kn = best60Kn;
        this.best500Kn = best500Kn;
        this.bestNmKn = bestNmKn;
        this.turns = turns;
        this.startLat = startLat;
        this.startLon = startLon;
        this.thumb = thumb;
        this.precise = precise;
        this.group = group;
    }

    /**
     * Both floors are inclusive. durMs 300,000 with distM 200.0 qualifies, while durMs 299,999 or
     * distM 199.9 fails whatever the other value is.
     */
    public final boolean isQualified() {
        return this.durMs >= 300000 && this.distM >= 200.0d;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Sail)) {
            return false;
        }
        Sail sail = (Sail) other;
        // Fields are checked in constructor order and && stops at the first mismatch. distM uses
        // Double.compare, so NaN equals NaN and 0.0 differs from -0.0.
        return cb.i_2.b(this.key, sail.key) && this.ids.equals(sail.ids) && this.startedMs == sail.startedMs && this.endMs == sail.endMs && this.name.equals(sail.name) && this.sessionId.equals(sail.sessionId) && this.boatId.equals(sail.boatId) && this.durMs == sail.durMs && Double.compare(this.distM, sail.distM) == 0 && cb.i_2.b(this.best10Kn, sail.best10Kn) && cb.i_2.b(this.best60Kn, sail.best60Kn) && cb.i_2.b(this.best500Kn, sail.best500Kn) && cb.i_2.b(this.bestNmKn, sail.bestNmKn) && this.turns == sail.turns && cb.i_2.b(this.startLat, sail.startLat) && cb.i_2.b(this.startLon, sail.startLon) && this.thumb.equals(sail.thumb) && this.precise == sail.precise && this.group == sail.group;
    }

    @Override
    public final int hashCode() {
        // The running value starts as key's hash times 31. In each step written out here, the next
        // field's hash is added before multiplying by 31. group's Boolean.hashCode, 1231 or 1237,
        // is added last.
        int keyHash = this.key.hashCode() * 31;
        int idsHash = (this.ids.hashCode() + keyHash) * 31;
        int startedHash = android.support.v4.media.session.a_2.c(this.startedMs, idsHash, 31);
        int boatHash = org.maplibre.geojson.a_2.e(org.maplibre.geojson.a_2.e(org.maplibre.geojson.a_2.e(android.support.v4.media.session.a_2.c(this.endMs, startedHash, 31), 31, this.name), 31, this.sessionId), 31, this.boatId);
        int durHash = android.support.v4.media.session.a_2.c(this.durMs, boatHash, 31);
        int distHash = org.maplibre.geojson.a_2.c(this.distM, durHash, 31);
        Double d = this.best10Kn;
        // A null best10Kn adds 0, and so does each null box below.
        int hashCode = (distHash + (d == null ? 0 : d.hashCode())) * 31;
        Double d2 = this.best60Kn;
        int hashCode2 = (hashCode + (d2 == null ? 0 : d2.hashCode())) * 31;
        Double d3 = this.best500Kn;
        int hashCode3 = (hashCode2 + (d3 == null ? 0 : d3.hashCode())) * 31;
        Double d4 = this.bestNmKn;
        int hashCode4 = (hashCode3 + (d4 == null ? 0 : d4.hashCode())) * 31;
        int turnsHash = org.maplibre.geojson.a_2.d(this.turns, hashCode4, 31);
        Double d5 = this.startLat;
        int hashCode5 = (turnsHash + (d5 == null ? 0 : d5.hashCode())) * 31;
        Double d6 = this.startLon;
        int hashCode6 = (hashCode5 + (d6 != null ? d6.hashCode() : 0)) * 31;
        int preciseHash = android.support.v4.media.session.a_2.b((this.thumb.hashCode() + hashCode6) * 31, 31, this.precise);
        return Boolean.hashCode(this.group) + preciseHash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Sail(key=");
        sb.append(this.key);
        sb.append(", ids=");
        sb.append(this.ids);
        sb.append(", startedMs=");
        sb.append(this.startedMs);
        android.support.v4.media.session.a_2.A(sb, ", endMs=", this.endMs, ", name=");
        android.support.v4.media.session.StringHelpers.appendStrings(sb, this.name, ", sessionId=", this.sessionId, ", boatId=");
        sb.append(this.boatId);
        sb.append(", durMs=");
        sb.append(this.durMs);
        android.support.v4.media.session.StringHelpers.appendDouble(sb, ", distM=", this.distM, ", best10Kn=");
        sb.append(this.best10Kn);
        sb.append(", best60Kn=");
        sb.append(this.best60Kn);
        sb.append(", best500Kn=");
        sb.append(this.best500Kn);
        sb.append(", bestNmKn=");
        sb.append(this.bestNmKn);
        sb.append(", turns=");
        sb.append(this.turns);
        sb.append(", startLat=");
        sb.append(this.startLat);
        sb.append(", startLon=");
        sb.append(this.startLon);
        sb.append(", thumb=");
        sb.append(this.thumb);
        sb.append(", precise=");
        sb.append(this.precise);
        sb.append(", group=");
        sb.append(this.group);
        sb.append(")");
        return sb.toString();
    }
}
