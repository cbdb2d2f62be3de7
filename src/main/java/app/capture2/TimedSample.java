package app.capture2;

/** A sail vision result with the time it was taken (VisionHelper.encodeSensorJson). */
public final class TimedSample {
    public final long timeMs;
    public final SailFrameResult result;

    public TimedSample(long timeMs, SailFrameResult result) {
        this.timeMs = timeMs;
        this.result = result;
    }
}
