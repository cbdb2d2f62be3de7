/*
 * Value summary of a run: count, durationMs, distanceM, maxSogKn, avgSogKn, a water list, an
 * overall AlertLevel and optional airC, windMs and baroHpa. equals, hashCode and toString cover
 * these ten constructor values only. passedItems and fixItems are mutable public lists outside
 * that contract, so two stats with different check lines still compare equal and hash alike.
 */
package app.capture2;

import app.race2.ComposeUtil;
import cb.i_2;
import java.util.List;

public final class RunStats {
    public final int count;
    public final long durationMs;
    public final double distanceM;
    public final double maxSogKn;
    public final double avgSogKn;
    /**
     * Typed Object, but the constructor takes only a List, so the cast in getWater cannot fail.
     */
    public final Object water;
    public final AlertLevel overall;
    public final Double airC;
    public final Double windMs;
    public final Double baroHpa;
    /**
     * Lines of the run's check card: what passed and what still needs a fix. Not among the ten
     * value fields; empty until a check fills them.
     */
    public List passedItems = java.util.Collections.emptyList();
    public List fixItems = java.util.Collections.emptyList();

    /**
     * water and overall must be non-null: hashCode calls methods on both, and equals calls
     * water.equals. No numeric field is range-checked.
     */
    public RunStats(int count, long durationMs, double distanceM, double maxSogKn, double avgSogKn, List water,
                    AlertLevel overall, Double airC, Double windMs, Double baroHpa) {
        i_2.f("overall", overall);
        this.count = count;
        this.durationMs = durationMs;
        this.distanceM = distanceM;
        this.maxSogKn = maxSogKn;
        this.avgSogKn = avgSogKn;
        this.water = water;
        this.overall = overall;
        this.airC = airC;
        this.windMs = windMs;
        this.baroHpa = baroHpa;
    }

    public final List getWater() {
        return (List) this.water;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RunStats)) {
            return false;
        }
        RunStats stats = (RunStats) other;
        if (this.count != stats.count) {
            return false;
        }
        if (this.durationMs != stats.durationMs) {
            return false;
        }
        if (Double.compare(this.distanceM, stats.distanceM) != 0) {
            return false;
        }
        if (Double.compare(this.maxSogKn, stats.maxSogKn) != 0) {
            return false;
        }
        if (Double.compare(this.avgSogKn, stats.avgSogKn) != 0) {
            return false;
        }
        if (!this.water.equals(stats.water)) {
            return false;
        }
        if (this.overall != stats.overall) {
            return false;
        }
        if (!i_2.areEqual(this.airC, stats.airC)) {
            return false;
        }
        if (!i_2.areEqual(this.windMs, stats.windMs)) {
            return false;
        }
        if (!i_2.areEqual(this.baroHpa, stats.baroHpa)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(this.count) * 31;
        result = android.support.v4.media.session.a_2.c(this.durationMs, result, 31);
        result = org.maplibre.geojson.a_2.c(this.distanceM, result, 31);
        result = org.maplibre.geojson.a_2.c(this.maxSogKn, result, 31);
        result = org.maplibre.geojson.a_2.c(this.avgSogKn, result, 31);
        result = (this.water.hashCode() + result) * 31;
        result = (this.overall.hashCode() + result) * 31;
        Double a = this.airC;
        result = (result + (a == null ? 0 : a.hashCode())) * 31;
        Double w = this.windMs;
        result = (result + (w == null ? 0 : w.hashCode())) * 31;
        Double b = this.baroHpa;
        return result + (b == null ? 0 : b.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("RunStats(count=");
        sb.append(count);
        sb.append(", durationMs=");
        sb.append(durationMs);
        ComposeUtil.appendStringDoubleString(sb, ", distanceM=", distanceM, ", maxSogKn=");
        sb.append(maxSogKn);
        ComposeUtil.appendStringDoubleString(sb, ", avgSogKn=", avgSogKn, ", water=");
        return sb.append(water).append(", overall=").append(overall).append(", airC=").append(airC)
                .append(", windMs=").append(windMs).append(", baroHpa=").append(baroHpa).append(")").toString();
    }
}
