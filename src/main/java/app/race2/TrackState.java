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
    /** Id of the jump event last reported for this track; 0 when none. */
    public long id;
    public final double ratio;
    public final long timestampMs;

    public TrackState(double ratio, long timestampMs) {
        this.ratio = ratio;
        this.timestampMs = timestampMs;
    }
}
