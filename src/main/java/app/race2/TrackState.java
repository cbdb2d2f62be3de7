package app.race2;

/**
 * ratio and timestampMs are fixed at construction; the other fields stay mutable and start as
 * false or zero.
 */
public final class TrackState {
    public boolean hasFix;
    public long bestMs;
    public long lastMs;
    public boolean stale;
    public final double ratio;
    public final long timestampMs;

    public TrackState(double ratio, long timestampMs) {
        this.ratio = ratio;
        this.timestampMs = timestampMs;
    }
}
