package app.race2;

public final class LatLngMeters {
    public final double latitude;
    public final double longitude;
    public final double lonScale;

    public LatLngMeters(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
        // lonScale is fixed at construction and depends only on latitude.
        this.lonScale = org.maplibre.geojson.a_2.a(latitude, 111_320.0);
    }
}
