/*
 * Value record for a scan outcome: two int counts, an optional GhostBest and a flag, with
 * field-wise equals, hashCode and toString.
 */
package app.race2;

public final class ScanResult {
    public final int sails;
    public final int runs;
    public final GhostBest best;
    public final boolean improved;

    public ScanResult(int sails, int runs, GhostBest ghostBest, boolean z) {
        this.sails = sails;
        this.runs = runs;
        this.best = ghostBest;
        this.improved = z;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScanResult)) {
            return false;
        }
        ScanResult scanResult = (ScanResult) obj;
        if (this.sails != scanResult.sails) {
            return false;
        }
        if (this.runs != scanResult.runs) {
            return false;
        }
        if (!cb.i_2.b(this.best, scanResult.best)) {
            return false;
        }
        // The int counts are checked before best, and best may be null, which hashCode also
        // allows.
        return this.improved == scanResult.improved;
    }

    public final int hashCode() {
        int hash = org.maplibre.geojson.a_2.d(this.runs, Integer.hashCode(this.sails) * 31, 31);
        GhostBest ghostBest = this.best;
        // The hash is sails' hash times 31 combined with runs, then best (0 when null), multiplied
        // by 31, plus the flag's hash. Results that differ only in improved get different hashes,
        // because Boolean.hashCode gives 1231 for true and 1237 for false.
        return Boolean.hashCode(this.improved) + ((hash + (ghostBest == null ? 0 : ghostBest.hashCode())) * 31);
    }

    public final String toString() {
        StringBuilder builder = org.maplibre.geojson.a_2.t(this.sails, this.runs, "ScanResult(sails=", ", runs=", ", best=");
        builder.append(this.best);
        builder.append(", improved=");
        builder.append(this.improved);
        builder.append(")");
        return builder.toString();
    }
}
