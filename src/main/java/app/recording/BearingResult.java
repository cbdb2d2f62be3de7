package app.recording;

/**
 * Direction to a target from AppHelpers.bearing. With the phone's course known, arrowRotation is
 * the angle off the bow (-180..180) and ahead is set; otherwise it is the compass bearing.
 * bearingDeg is always the compass bearing, distance in metres.
 */
public final class BearingResult {
    public final double arrowRotation;
    public final boolean ahead;
    public final double distance;
    public final double bearingDeg;

    public BearingResult(double arrowRotation, boolean relative, double distance, double absBearing) {
        this.arrowRotation = arrowRotation;
        this.ahead = relative;
        this.distance = distance;
        this.bearingDeg = absBearing;
    }
}
