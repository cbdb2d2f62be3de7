package app.capture2;

/** A capture sample batched by SampleBatcher, keyed by its time. */
public final class SailSample {
    public final long timestampMs;
    public final Object payload;

    public SailSample(long timestampMs, Object payload) {
        this.timestampMs = timestampMs;
        this.payload = payload;
    }
}
