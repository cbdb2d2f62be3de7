/*
 * Immutable summary of a sample stream's timing: the sample count, the median interval, a rate,
 * the 10th and 90th percentile intervals and a gap count. Every value is stored exactly as the
 * caller passes it, with nothing derived here. empty(count) keeps the count and sets every timing
 * field to zero.
 */
package app.race2;

/** Interval timing of a sample stream: count, median interval and rate, spread and gaps. */
public final class RateStats {
    public final int count;
    public final double medianMs;      // median inter-sample interval
    /**
     * hz is taken as given; the constructor does not work it out from medianMs.
     */
    public final double hz;
    public final double p10Ms, p90Ms;  // interval spread
    /**
     * A gap count supplied by the caller; no threshold is applied in this class.
     */
    public final int gaps;

    public RateStats(int count, double medianMs, double hz,
                     double p10Ms, double p90Ms, int gaps) {
        this.count = count; this.medianMs = medianMs; this.hz = hz;
        this.p10Ms = p10Ms; this.p90Ms = p90Ms; this.gaps = gaps;
    }

    public static RateStats empty(int count) {
        return new RateStats(count, 0, 0, 0, 0, 0);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RateStats)) {
            return false;
        }
        RateStats other = (RateStats) o;
        if (count != other.count) {
            return false;
        }
        // Doubles are compared with Double.compare, so two NaN values count as equal and 0.0
        // differs from -0.0.
        if (Double.compare(medianMs, other.medianMs) != 0) {
            return false;
        }
        if (Double.compare(hz, other.hz) != 0) {
            return false;
        }
        if (Double.compare(p10Ms, other.p10Ms) != 0) {
            return false;
        }
        if (Double.compare(p90Ms, other.p90Ms) != 0) {
            return false;
        }
        return gaps == other.gaps;
    }

    @Override
    public final int hashCode() {
        // The hash folds count, medianMs, hz, p10Ms, p90Ms and gaps in the same order that equals
        // checks them.
        int i = Integer.hashCode(count) * 31;
        int c = org.maplibre.geojson.a_2.c(medianMs, i, 31);
        int c1 = org.maplibre.geojson.a_2.c(hz, c, 31);
        int c2 = org.maplibre.geojson.a_2.c(p10Ms, c1, 31);
        int c3 = org.maplibre.geojson.a_2.c(p90Ms, c2, 31);
        return Integer.hashCode(gaps) + c3;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("RateStats(count=");
        builder.append(count);
        builder.append(", medianMs=");
        builder.append(medianMs);
        android.support.v4.media.session.StringHelpers.appendDouble(builder, ", hz=", hz, ", p10Ms=");
        builder.append(p10Ms);
        android.support.v4.media.session.StringHelpers.appendDouble(builder, ", p90Ms=", p90Ms, ", gaps=");
        return android.support.v4.media.session.StringHelpers.finish(builder, gaps, ")");
    }
}
