package app.race2;

/**
 * One filter per axis on local meters.
 * Takes raw lat/lon, projects to local meters internally, returns
 * smoothed lat/lon plus a position-uncertainty estimate.
 */
public final class PositionFilter2 {
    public final KalmanFilter latFilter = new KalmanFilter();
    public final KalmanFilter lonFilter = new KalmanFilter();

    public double originLatitude = Double.NaN;
    public double originLongitude = Double.NaN;
    public double originScale; // east-west meters per degree of longitude

    /** Resets the filters to a raw fix without estimating. */
    public void update(double latitude, double longitude) {
        // Before the first estimate no origin exists, so the call does nothing.
        if (Double.isNaN(originLatitude)) return;
        latFilter.reset(localY(latitude));
        if (Double.isNaN(originLongitude)) originLongitude = longitude;
        lonFilter.reset(localX(longitude));
    }

    /** Estimate for a raw fix with given accuracy and time step. */
    public SmoothFix estimate(double latitude, double longitude, double accuracyMeters, double dtSeconds) {
        if (Double.isNaN(originLatitude)) {
            // The first fix becomes the origin. Later fixes are filtered as meters from it.
            originLatitude = latitude;
            originScale = org.maplibre.geojson.a_2.a(latitude, 111320.0);
        }
        double measuredY = localY(latitude);
        if (Double.isNaN(originLongitude)) originLongitude = longitude;
        double measuredX = localX(longitude);
        // Accuracy below 0.5 m counts as 0.5 m. For example, 0.2 m gives 0.25 m², and 4 m gives 16
        // m².
        double varMeters = accuracyMeters < 0.5 ? 0.5 * 0.5 : accuracyMeters * accuracyMeters;
        double dt = z.c_2.j(dtSeconds, 0.05, 5.0);
        double estimatedY = latFilter.update(measuredY, varMeters, dt);
        double estimatedX = lonFilter.update(measuredX, varMeters, dt);
        // For example, variances of 9 and 16 give 5 m.
        double combinedStd = Math.sqrt(latFilter.posVariance + lonFilter.posVariance);
        // Undoes localY: 111320 m per degree of latitude.
        double outLat = estimatedY / 111320 + originLatitude;
        if (Double.isNaN(originLongitude)) originLongitude = longitude;
        double outLon = estimatedX / originScale + originLongitude;
        return new SmoothFix(outLat, outLon, combinedStd);
    }

    private double localX(double lon) { return (lon - originLongitude) * originScale; }
    private double localY(double lat) { return (lat - originLatitude) * 111320; }
}
