package app.race2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The sums of the sampling-rate test: interval timing of a stream of sample times, raw epochs
 * merged by their clock time, and the mean magnitude of battery current samples.
 */
public final class RateUtils {
    /** An interval longer than this many median intervals counts as a gap (a guess: 2). */
    public static final double GAP_FACTOR = 2.0;

    private RateUtils() {
    }

    static double percentile(List<Double> sorted, double fraction) {
        int index = (int) Math.round(fraction * (sorted.size() - 1));
        return sorted.get(Math.max(0, Math.min(sorted.size() - 1, index))).doubleValue();
    }

    /**
     * Timing of the sample times (nanoseconds, any order): count, median interval, rate over the
     * whole span, 10th and 90th percentile intervals and the intervals over GAP_FACTOR medians.
     */
    public static RateStats computeRateStats(List times) {
        ArrayList<Long> sorted = new ArrayList<Long>();
        for (Object t : times) {
            sorted.add(Long.valueOf(((Number) t).longValue()));
        }
        Collections.sort(sorted);
        int count = sorted.size();
        if (count < 2) {
            return RateStats.empty(count);
        }
        ArrayList<Double> intervals = new ArrayList<Double>();
        for (int i = 1; i < count; i++) {
            intervals.add(Double.valueOf((sorted.get(i).longValue() - sorted.get(i - 1).longValue()) / 1000000.0));
        }
        Collections.sort(intervals);
        double median = percentile(intervals, 0.5);
        long spanNs = sorted.get(count - 1).longValue() - sorted.get(0).longValue();
        double hz = spanNs > 0 ? (count - 1) / (spanNs / 1.0E9) : 0.0;
        int gaps = 0;
        for (Double interval : intervals) {
            if (median > 0 && interval.doubleValue() > GAP_FACTOR * median) {
                gaps++;
            }
        }
        return new RateStats(count, median, hz, percentile(intervals, 0.1), percentile(intervals, 0.9), gaps);
    }

    /**
     * Raw epochs in clock order, those with the same clock time (one epoch given in several
     * callbacks) merged into one: their measurement rows added up, the larger satellite count kept.
     */
    public static ArrayList mergeEvents(List events) {
        ArrayList<RawEpoch> sorted = new ArrayList<RawEpoch>();
        for (Object e : events) {
            sorted.add((RawEpoch) e);
        }
        Collections.sort(sorted, (a, b) -> Long.compare(a.tsNanos, b.tsNanos));
        ArrayList merged = new ArrayList();
        RawEpoch current = null;
        for (RawEpoch e : sorted) {
            if (current != null && current.tsNanos == e.tsNanos) {
                current = new RawEpoch(current.tsNanos, current.rows + e.rows, Math.max(current.sats, e.sats));
                merged.set(merged.size() - 1, current);
            } else {
                current = e;
                merged.add(current);
            }
        }
        return merged;
    }

    /** Mean magnitude of the samples times scale (battery current to mA); null with no samples or no scale. */
    public static Double scaledMeanMagnitude(List samples, Double scale) {
        if (samples == null || samples.isEmpty() || scale == null) {
            return null;
        }
        double sum = 0.0;
        for (Object s : samples) {
            sum += Math.abs(((Number) s).doubleValue());
        }
        return Double.valueOf(sum / samples.size() * scale.doubleValue());
    }
}
