package app.race2;

import java.util.List;
import java.util.NoSuchElementException;

/**
 * Cumulative distances along today's and the previous track, with
 * time/distance lookups and the extent of today's track.
 */
public final class DistanceSeries {
    public final List<LocalFix> todayPoints;
    public final List<LocalFix> previousPoints;
    /** Cumulative distance in metres at each of today's fixes. */
    public final double[] cumulativeToday;
    public final double[] cumulativePrevious;
    /** Times of today's first and last fix (unix ms), 0 when there are none. */
    public final long firstTimeMs;
    public final long lastTimeMs;
    public final boolean hasBothSeries;

    public DistanceSeries(List<LocalFix> today, List<LocalFix> previous) {
        this.todayPoints = today;
        this.previousPoints = previous;
        this.cumulativeToday = cumulativeDistances(today);
        this.cumulativePrevious = cumulativeDistances(previous);
        LocalFix first = (LocalFix) oa.m_2.q0(today);
        this.firstTimeMs = first != null ? first.timestampMs : 0L;
        LocalFix last = (LocalFix) oa.m_2.w0(today);
        this.lastTimeMs = last != null ? last.timestampMs : 0L;
        // Each list needs at least two fixes, since a single fix has no distance.
        this.hasBothSeries = today.size() >= 2 && previous.size() >= 2;
    }

    /** Running sum of the distances between consecutive fixes, in metres. */
    public static double[] cumulativeDistances(List<LocalFix> fixes) {
        // cum[0] stays 0, and an empty list gives an empty array.
        double[] cum = new double[fixes.size()];

        for(int i = 1; i < fixes.size(); ++i) {
            LocalFix a = fixes.get(i - 1);
            LocalFix b = fixes.get(i);
            // Flat-earth approximation at 111320 m per degree. For example, 0.001° of latitude is
            // about 111.3 m.
            double dN = (b.lat - a.lat) * 111320.0;
            double dE = org.maplibre.geojson.a_2.a(a.lat, (b.lon - a.lon) * 111320.0);
            cum[i] = Math.hypot(dN, dE) + cum[i - 1];
        }

        return cum;
    }

    /** Cumulative distance at a unix-ms time; 0 before the first fix, the total past the last. */
    public static double distanceAt(List<LocalFix> fixes, double[] cum, long t) {
        // Any time at or before the first fix maps to 0.
        if (t <= ((LocalFix) oa.m_2.o0(fixes)).timestampMs) {
            return 0.0;
        } else if (t >= ((LocalFix) oa.m_2.v0(fixes)).timestampMs) {
            // Non-empty fixes with an empty cum throw here, so cum must come from
            // cumulativeDistances on the same list.
            if (cum.length == 0) {
                throw new NoSuchElementException("Array is empty.");
            }
            return cum[cum.length - 1];
        } else {
            int index = TrackUtilsKt.indexAt(t, fixes);
            int i = index + 1;
            // The denominator is at least 1 ms, so fixes with equal timestamps do not divide by
            // zero. For example, fixes at 1000 and 3000 with t=1500 give frac 0.25.
            double frac = (double)(t - fixes.get(index).timestampMs)
                    / (double)(fixes.get(i).timestampMs - fixes.get(index).timestampMs < 1L ? 1L : fixes.get(i).timestampMs - fixes.get(index).timestampMs);
            double a = cum[index];
            return org.maplibre.geojson.a_2.b(cum[i], a, frac, a);
        }
    }

    /** Unix-ms time at which the cumulative distance reaches {@code target},
     * or null if the track never gets that far. Binary search over the
     * cumulative array, then interpolation within the segment. */
    public static Double timeAtDistance(List<LocalFix> fixes, double[] cum, double target) {
        // Any target of 0 or less returns the first fix's time, even when cum is empty.
        if (target <= 0.0) return (double) ((LocalFix) oa.m_2.o0(fixes)).timestampMs;
        if (cum.length == 0) throw new NoSuchElementException("Array is empty.");
        if (target > cum[cum.length - 1]) return null;
        int lo = 0;
        int hi = cum.length - 1;
        // The loop keeps cum[lo] < target <= cum[hi] and ends with hi == lo + 1. The unsigned
        // shift keeps the midpoint from overflowing.
        while (lo < hi - 1) { int mid = (lo + hi) >>> 1; if (cum[mid] < target) lo = mid; else hi = mid; }
        double span = cum[hi] - cum[lo];
        // For example, with cum [0, 50, 120] and target 80, lo=1 and hi=2, so frac is 30/70, about
        // 0.43 of that segment's time.
        double frac = span > 0.0 ? (target - cum[lo]) / span : 0.0;
        double tLo = (double) fixes.get(lo).timestampMs;
        return (fixes.get(hi).timestampMs - fixes.get(lo).timestampMs) * frac + tLo;
    }
}
