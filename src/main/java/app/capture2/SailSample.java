package app.capture2;

/**
 * A sail frame's result (VisionHelper.findSail) with the time it was taken: what SampleBatcher batches,
 * SortComparator(2) orders and VisionHelper.encodeSensorJson writes.
 */
public final class SailSample {
    public final long timestampMs;
    public final SailFrameResult result;

    public SailSample(long timestampMs, SailFrameResult result) {
        this.timestampMs = timestampMs;
        this.result = result;
    }
}
