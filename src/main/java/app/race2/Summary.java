/*
 * Holds the stored rollup of one recorded session as a value object with final fields. equals,
 * hashCode and toString cover all nineteen fields in declaration order. distM and turns are
 * primitives, while the four best-speed values and the start coordinates are boxed and may be
 * null. thumb and the string fields are dereferenced directly in equals and hashCode, so they must
 * be non-null. Rows built from the same data compare equal, which lets callers detect unchanged
 * summaries.
 */
package app.race2;

import java.util.List;

/** Summary of one recorded session. */
public final class Summary {
    public final String id;
    public final long startedMs, endMs;
    public final String sessionId, boatId, name;
    public final long durMs;
    public final double distM;
    public final Double best10Kn, best60Kn, best500Kn;
    public final Double bestNmKn;
    public final int turns;
    public final Double startLat, startLon;
    /**
     * Typed Object even though the constructor only accepts a List. equals calls thumb.equals and
     * hashCode calls thumb.hashCode directly.
     */
    public final Object thumb;
    public final boolean precise, group, endedWithoutStop;

    /**
     * id, sessionId, boatId and name are each passed to a helper with their field name before
     * assignment. The other arguments, including durMs, distM and turns, are stored with no range
     * checks.
     */
    public Summary(String id, long startedMs, long endMs, String sessionId, String boatId, String name,
                   long durMs, double distM, Double best10Kn, Double best60Kn, Double best500Kn,
                   Double bestNmKn, int turns, Double startLat, Double startLon, List thumb,
                   boolean precise, boolean group, boolean endedWithoutStop) {
        cb.i_2.f("id", id); cb.i_2.f("sessionId", sessionId); cb.i_2.f("boatId", boatId); cb.i_2.f("name", name);
        this.id = id; this.startedMs = startedMs; this.endMs = endMs; this.sessionId = sessionId;
        this.boatId = boatId; this.name = name; this.durMs = durMs; this.distM = distM;
        this.best10Kn = best10Kn; this.best60Kn = best60Kn; this.best500Kn = best500Kn;
        this.bestNmKn = bestNmKn; this.turns = turns; this.startLat = startLat; this.startLon = startLon;
        this.thumb = thumb; this.precise = precise; this.group = group; this.endedWithoutStop = endedWithoutStop;
    }

    /**
     * Returns false at the first mismatch. distM uses Double.compare, so NaN equals NaN and 0.0
     * differs from -0.0. The boxed Double fields instead go through the same helper as the
     * strings.
     */
    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Summary)) return false;
        Summary summary = (Summary) o;
        if (!cb.i_2.b(id, summary.id)) return false;
        if (startedMs != summary.startedMs) return false;
        if (endMs != summary.endMs) return false;
        if (!cb.i_2.b(sessionId, summary.sessionId)) return false;
        if (!cb.i_2.b(boatId, summary.boatId)) return false;
        if (!cb.i_2.b(name, summary.name)) return false;
        if (durMs != summary.durMs) return false;
        if (Double.compare(distM, summary.distM) != 0) return false;
        if (!cb.i_2.b(best10Kn, summary.best10Kn)) return false;
        if (!cb.i_2.b(best60Kn, summary.best60Kn)) return false;
        if (!cb.i_2.b(best500Kn, summary.best500Kn)) return false;
        if (!cb.i_2.b(bestNmKn, summary.bestNmKn)) return false;
        if (turns != summary.turns) return false;
        if (!cb.i_2.b(startLat, summary.startLat)) return false;
        if (!cb.i_2.b(startLon, summary.startLon)) return false;
        if (!thumb.equals(summary.thumb)) return false;
        if (precise != summary.precise) return false;
        if (group != summary.group) return false;
        if (endedWithoutStop != summary.endedWithoutStop) return false;
        return true;
    }

    /**
     * Folds every field with multiplier 31, in the order equals checks them, starting from
     * id.hashCode() * 31. endedWithoutStop is added last with no multiply.
     */
    @Override public int hashCode() {
        int i = id.hashCode() * 31;
        i = android.support.v4.media.session.a_2.c(startedMs, i, 31);
        i = org.maplibre.geojson.a_2.e(org.maplibre.geojson.a_2.e(org.maplibre.geojson.a_2.e(
                android.support.v4.media.session.a_2.c(endMs, i, 31), 31, sessionId), 31, boatId), 31, name);
        i = android.support.v4.media.session.a_2.c(durMs, i, 31);
        i = org.maplibre.geojson.a_2.c(distM, i, 31);
        // A null best speed contributes 0, so with i at 10 and best10Kn null, i becomes 310. The
        // other best speeds and startLat and startLon follow the same rule.
        i = (i + (best10Kn == null ? 0 : best10Kn.hashCode())) * 31;
        i = (i + (best60Kn == null ? 0 : best60Kn.hashCode())) * 31;
        i = (i + (best500Kn == null ? 0 : best500Kn.hashCode())) * 31;
        i = (i + (bestNmKn == null ? 0 : bestNmKn.hashCode())) * 31;
        // turns is a primitive int, so it goes through a helper rather than a null check.
        i = org.maplibre.geojson.a_2.d(turns, i, 31);
        i = (i + (startLat == null ? 0 : startLat.hashCode())) * 31;
        i = (i + (startLon == null ? 0 : startLon.hashCode())) * 31;
        // thumb.hashCode() is called directly, then precise and group are folded in turn.
        i = android.support.v4.media.session.a_2.b(android.support.v4.media.session.a_2.b(
                (thumb.hashCode() + i) * 31, 31, precise), 31, group);
        // The last flag is added without a multiply, the same ending used by the other value
        // classes.
        return Boolean.hashCode(endedWithoutStop) + i;
    }

    @Override public String toString() {
        return "Summary(id=" + id + ", startedMs=" + startedMs + ", endMs=" + endMs
                + ", sessionId=" + sessionId + ", boatId=" + boatId + ", name=" + name
                + ", durMs=" + durMs + ", distM=" + distM + ", best10Kn=" + best10Kn
                + ", best60Kn=" + best60Kn + ", best500Kn=" + best500Kn + ", bestNmKn=" + bestNmKn
                + ", turns=" + turns + ", startLat=" + startLat + ", startLon=" + startLon
                + ", thumb=" + thumb + ", precise=" + precise + ", group=" + group
                + ", endedWithoutStop=" + endedWithoutStop + ")";
    }
}
