package app.race2;

/** A track's fixes reduced to one course (degrees) and speed (knots) per step between fixes. */
public final class TrackAnalysis {
    public final double[] courseDeg;
    public final double[] speedKn;

    public TrackAnalysis(double[] courseDeg, double[] speedKn) {
        this.courseDeg = courseDeg;
        this.speedKn = speedKn;
    }
}
