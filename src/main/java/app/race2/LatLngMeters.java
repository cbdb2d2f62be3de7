package app.race2;

public final class LatLngMeters {
    public final double latitude;
    public final double longitude;
    public final double lonScale;
    /** The same point and scale under the names the lap tracker reads. */
    public final double lat, lon, metersPerDegLon;

    public LatLngMeters(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
        // lonScale is fixed at construction and depends only on latitude.
        this.lonScale = org.maplibre.geojson.a_2.a(latitude, 111_320.0);
        this.lat = latitude;
        this.lon = longitude;
        this.metersPerDegLon = this.lonScale;
    }
}
