package app.recording;

/** Bearing to a point from AppHelpers.bearing. */
public final class BearingResult {
    public final double bearing;
    public final boolean relative;
    public final double distance;
    public final double absBearing;

    public BearingResult(double bearing, boolean relative, double distance, double absBearing) {
        this.bearing = bearing;
        this.relative = relative;
        this.distance = distance;
        this.absBearing = absBearing;
    }
}
