package app.capture2;

/** A sail vision result with the time it was taken (VisionHelper.encodeSensorJson). */
public final class TimedSample {
    public final long timeMs;
    public final Result result;

    public TimedSample(long timeMs, Result result) {
        this.timeMs = timeMs;
        this.result = result;
    }

    /** Quality and geometry of one analysed sail frame. */
    public static final class Result {
        public final SailQuality quality;
        public final SailGeometryOutput geometry;

        public Result(SailQuality quality, SailGeometryOutput geometry) {
            this.quality = quality;
            this.geometry = geometry;
        }
    }
}
