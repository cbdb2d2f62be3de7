/*
 * Fixed startMs; endMs and cachedMs are volatile, and cachedMs starts at 0.
 */
package app.race2;

public final class TimeWindow {
    public volatile long cachedMs;
    public final long startMs;
    public volatile long endMs;

    public TimeWindow(long startMs, long endMs) {
        this.startMs = startMs;
        this.endMs = endMs;
    }
}
