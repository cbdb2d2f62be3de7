package stats;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Small statistics of the horn latency check.
 */
public final class Stats {
    private Stats() {
    }

    /** The median of the values; the lower middle one for an even count. An empty list throws. */
    public static long median(List<Long> values) {
        if (values.isEmpty()) {
            throw new IllegalArgumentException("no values");
        }
        ArrayList<Long> sorted = new ArrayList<>(values);
        Collections.sort(sorted);
        return sorted.get((sorted.size() - 1) / 2).longValue();
    }
}
