package app.race2;

import java.util.ArrayList;

/**
 * Rate statistics of one sensor during a sensor test: events seen, the first and last event
 * timestamps (ns), the largest forward gap between events (ns), how many events did not move
 * forward in time, and the delivery lags (ms, at most 10000 kept).
 */
public final class SensorRateStats {
    public int eventCount;
    public long firstTimestampNs;
    public long lastTimestampNs;
    /** Largest gap between two events, in ns. */
    public long maxGapNs;
    public int nonMonotonicCount;
    public final ArrayList deliveryLagsMs = new ArrayList();
}
