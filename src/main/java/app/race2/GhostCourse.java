/*
 * Holds a fixed ghost course: id, name, gate list, radius, time limit, creation time and an
 * optional best. The id, name and gates are passed to cb.i_2.requireParameter before any field is
 * set. equals and hashCode cover the seven constructor values in the same order, while marks is
 * left out because it holds the same list as gates.
 */
package app.race2;

import java.util.List;

public final class GhostCourse {
    public final String id;
    public final String name;
    public final List<GhostGate> gates;
    public final double radiusM;
    public final long timeLimitMs;
    public final long createdMs;
    public final GhostBest best;
    /** gates under the name the course list reads. */
    public final List marks;

    public GhostCourse(String id, String name, List gates, double radiusM, long timeLimitMs, long createdMs, GhostBest best) {
        cb.i_2.requireParameter("id", id);
        cb.i_2.requireParameter("name", name);
        cb.i_2.requireParameter("gates", gates);
        this.id = id;
        this.name = name;
        this.gates = gates;
        this.radiusM = radiusM;
        this.timeLimitMs = timeLimitMs;
        this.createdMs = createdMs;
        this.best = best;
        this.marks = gates;
    }

    @Override
    public final String toString() {
        StringBuilder w = org.maplibre.geojson.a_2.w("GhostCourse(id=", this.id, ", name=", this.name, ", gates=");
        w.append(this.gates);
        w.append(", radiusM=");
        w.append(this.radiusM);
        android.support.v4.media.session.a_2.A(w, ", timeLimitMs=", this.timeLimitMs, ", createdMs=");
        w.append(this.createdMs);
        w.append(", best=");
        w.append(this.best);
        w.append(")");
        return w.toString();
    }

    @Override
    public final int hashCode() {
        // Builds the hash by folding the fields one at a time with multiplier 31: id, name, gates,
        // radius, time limit and creation time. The nullable best is added last and counts as 0
        // when null.
        int hash = ComposeUtil.combineListHash(org.maplibre.geojson.a_2.e(this.id.hashCode() * 31, 31, this.name), 31, this.gates);
        int radiusHash = org.maplibre.geojson.a_2.c(this.radiusM, hash, 31);
        int timeHash = android.support.v4.media.session.a_2.c(this.timeLimitMs, radiusHash, 31);
        int createdHash = android.support.v4.media.session.a_2.c(this.createdMs, timeHash, 31);
        GhostBest ghostBest = this.best;
        return createdHash + (ghostBest == null ? 0 : ghostBest.hashCode());
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GhostCourse)) {
            return false;
        }
        GhostCourse other = (GhostCourse) o;
        if (!cb.i_2.areEqual(this.id, other.id)) {
            return false;
        }
        if (!cb.i_2.areEqual(this.name, other.name)) {
            return false;
        }
        if (!cb.i_2.areEqual(this.gates, other.gates)) {
            return false;
        }
        // Double.compare is used rather than ==, so two NaN radii count as equal while 0.0 and
        // -0.0 do not.
        if (Double.compare(this.radiusM, other.radiusM) != 0) {
            return false;
        }
        if (this.timeLimitMs != other.timeLimitMs) {
            return false;
        }
        if (this.createdMs != other.createdMs) {
            return false;
        }
        // best may be null on either side, so areEqual is used here instead of calling equals on
        // it.
        return cb.i_2.areEqual(this.best, other.best);
    }
}
