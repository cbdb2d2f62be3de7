package app.camera;

/** Four corner points (xs, ys) of a detected quad and the angle they describe. */
public final class RudderAngleSample {
    public final int index;
    public final double[] xs;
    public final double[] ys;
    public final double[] zs;
    public final double centreX;
    public final double centreY;

    public RudderAngleSample(int index, double[] xs, double[] ys, double[] zs, double centreX, double centreY) {
        this.index = index;
        this.xs = xs;
        this.ys = ys;
        this.zs = zs;
        this.centreX = centreX;
        this.centreY = centreY;
    }

    /** Adds the unit vector of (dx, dy) to the running sums; a zero vector adds nothing. */
    public static final void accumulateUnitVector(cb.p_2 sumX, cb.p_2 sumY, double dx, double dy) {
        double mag = Math.hypot(dx, dy);
        if (mag > 0.0) {
            sumX.H = dx / mag + sumX.H;
            sumY.H = dy / mag + sumY.H;
        }
    }

    /**
     * Averages the directions of the two horizontal sides and the perpendiculars of the two
     * vertical sides; returns the resulting angle in degrees.
     */
    /** The marker's angle in the image, as RudderCamera asks for it (rawAngleDeg). */
    public final double computeAngle() {
        return rawAngleDeg();
    }

    /** The marker's angle in the image in degrees, as the rudder zero stores it. */
    public final double angle() {
        return rawAngleDeg();
    }

    public final double rawAngleDeg() {
        cb.p_2 sx = new cb.p_2();
        cb.p_2 sy = new cb.p_2();
        double[] xs = this.xs;
        double dx = xs[1] - xs[0];
        double[] ys = this.ys;
        accumulateUnitVector(sx, sy, dx, ys[1] - ys[0]);
        // Taken from corner 3 to corner 2, so with corners ordered round the quad it points the
        // same way as the side from 0 to 1.
        accumulateUnitVector(sx, sy, xs[2] - xs[3], ys[2] - ys[3]);
        // A vertical side (dx, dy) becomes (dy, -dx) so it lines up with the horizontal sides;
        // e.g. corner 0 at (0,0) and corner 3 at (0,10) give (10, -0), unit (1, 0).
        accumulateUnitVector(sx, sy, ys[3] - ys[0], -(xs[3] - xs[0]));
        accumulateUnitVector(sx, sy, ys[2] - ys[1], -(xs[2] - xs[1]));
        // Math.atan2 keeps the result within -180 to 180 degrees.
        return Math.toDegrees(Math.atan2(sy.H, sx.H));
    }
}
