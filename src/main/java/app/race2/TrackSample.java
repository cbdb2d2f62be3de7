package app.race2;

/**
 * One point of the speed estimator's track with a time: the segment length from the previous
 * point (metres) and its duration (seconds); a segment is marked counted once its distance is
 * awarded. (Track analysis takes its samples as Sample2.)
 */
public final class TrackSample {
    public final double lat;
    public final double lon;
    public final double segmentMeters;
    public final double segmentSeconds;
    public final long timeMs;
    public boolean counted;

    public TrackSample(double lat, double lon, double first, double second, long timeMs) {
        this.lat = lat;
        this.lon = lon;
        this.segmentMeters = first;
        this.segmentSeconds = second;
        this.timeMs = timeMs;
    }

    @Override
    public final String toString() {
        return "TrackSample(lat=" + this.lat + ", lon=" + this.lon + ", a=" + this.segmentMeters + ", b=" + this.segmentSeconds + ", timeMs=" + this.timeMs + ")";
    }
}
