/*
 * An immutable record of one best result: the goal it counts for, its value, the sail it was set
 * under and when it was set. Equality and hashing cover kind, value, sailKey and atMs, and
 * toString prints those same four fields.
 */
package app.race2;

import cb.i_2;

public final class BestResult {
    public final RaceGoal kind;
    public final double value;
    public final String sailKey;
    public final long atMs;

    public BestResult(RaceGoal kind, double value, String sailKey, long atMs) {
        i_2.f("sailKey", sailKey);
        this.kind = kind;
        this.value = value;
        this.sailKey = sailKey;
        this.atMs = atMs;
        // dateMs always holds the same value as atMs, so leaving it out of equals and hashCode
        // loses nothing.
        this.dateMs = atMs;
    }

    /** When the best was set (atMs), as the best-results rows name it. */
    public final long dateMs;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BestResult)) {
            return false;
        }
        BestResult bestResult = (BestResult) other;
        // Double.compare treats NaN as equal to NaN and keeps 0.0 apart from -0.0, which plain ==
        // would not do.
        if (this.kind != bestResult.kind || Double.compare(this.value, bestResult.value) != 0 || !i_2.b(this.sailKey, bestResult.sailKey) || this.atMs != bestResult.atMs) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.atMs) + org.maplibre.geojson.a_2.e(org.maplibre.geojson.a_2.c(this.value, this.kind.hashCode() * 31, 31), 31, this.sailKey);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Best(kind=");
        sb.append(this.kind);
        sb.append(", value=");
        sb.append(this.value);
        sb.append(", sailKey=");
        sb.append(this.sailKey);
        sb.append(", atMs=");
        return android.support.v4.media.session.a_2.j(this.atMs, ")", sb);
    }
}
