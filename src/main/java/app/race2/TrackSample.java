package app.race2;

/**
 * One point of a track with a time. Track analysis fills the two middle values with speed over
 * ground (knots) and course (degrees); the speed estimator with the segment length from the
 * previous point (metres) and its duration (seconds), and marks a segment counted once its
 * distance is awarded.
 */
public final class TrackSample {
    public final double lat;
    public final double lon;
    public final double sogKn;
    public final double segmentMeters;
    public final double cogDeg;
    public final double segmentSeconds;
    public final long timeMs;
    public boolean counted;

    public TrackSample(double lat, double lon, double first, double second, long timeMs) {
        this.lat = lat;
        this.lon = lon;
        this.sogKn = first;
        this.segmentMeters = first;
        this.cogDeg = second;
        this.segmentSeconds = second;
        this.timeMs = timeMs;
    }

    @Override
    public final String toString() {
        return "TrackSample(lat=" + this.lat + ", lon=" + this.lon + ", a=" + this.sogKn + ", b=" + this.cogDeg + ", timeMs=" + this.timeMs + ")";
    }
}
