package app.survey;

/**
 * One progress report of the sensor calibration: samples so far, seconds elapsed, recent rotation
 * rate (deg/s), gyro bias per axis, mean gravity, gyro noise, and whether the phone moved.
 */
public final class CalibSample {
    public final int n;
    public final double seconds;
    public final double gyroDegS;
    public final double bx;
    public final double by;
    public final double bz;
    public final double gravity;
    public final double noise;
    public final boolean motion;

    public CalibSample(int n, double seconds, double gyroDegS, double bx, double by, double bz, double gravity,
            double noise, boolean motion) {
        this.n = n;
        this.seconds = seconds;
        this.gyroDegS = gyroDegS;
        this.bx = bx;
        this.by = by;
        this.bz = bz;
        this.gravity = gravity;
        this.noise = noise;
        this.motion = motion;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "CalibSample(n=" + this.n + ", seconds=" + this.seconds + ", gyroDegS=" + this.gyroDegS + ", bx=" + this.bx
                + ", by=" + this.by + ", bz=" + this.bz + ", gravity=" + this.gravity + ", noise=" + this.noise
                + ", motion=" + this.motion + ")";
    }
}
