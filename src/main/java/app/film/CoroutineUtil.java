package app.film;

/** A location sample for a clip: elapsed realtime, position and accuracy (-1 when none). */
public final class CoroutineUtil {
    public final long elapsedRealtimeNanos;
    public final double lat;
    public final double lon;
    public final float accuracy;

    public CoroutineUtil(long elapsedRealtimeNanos, double lat, double lon, float accuracy) {
        this.elapsedRealtimeNanos = elapsedRealtimeNanos;
        this.lat = lat;
        this.lon = lon;
        this.accuracy = accuracy;
    }
}
