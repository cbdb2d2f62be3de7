package app.race2;

import java.util.ArrayList;

/**
 * Rate statistics of one sensor during a sensor test: events seen, the first and last event
 * timestamps (ns), the largest forward gap between events (ns), how many events did not move
 * forward in time, and the delivery lags (ms, at most 10000 kept).
 */
public final class TrackState2 {
    public int fixCount;
    public long firstFixMs;
    public long lastFixMs;
    /** Largest gap between two events, in ns. */
    public long totalBytes;
    public int retryCount;
    public final ArrayList pendingFixes = new ArrayList();
}
