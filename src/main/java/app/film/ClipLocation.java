package app.film;

/** A location sample for a clip: elapsed realtime, position and accuracy (-1 when none). */
public final class ClipLocation {
    public final long elapsedRealtimeNanos;
    public final double lat;
    public final double lon;
    public final float accuracy;

    public ClipLocation(long elapsedRealtimeNanos, double lat, double lon, float accuracy) {
        this.elapsedRealtimeNanos = elapsedRealtimeNanos;
        this.lat = lat;
        this.lon = lon;
        this.accuracy = accuracy;
    }
}
