package app.race2;

/**
 * Running sums of the samples of one sensor ("Accel", "Gyro" or "Rot") that fall in one time
 * bin: how many, their wall-clock and monotonic timestamps, the newest timestamp, the axis sums
 * and, for the rotation quaternion, the first sample all later ones are flipped towards.
 */
public final class BucketStats {
    public final String sensor;
    /** Same as sensor. */
    public final String kind;
    public int count;
    public long timestampSum;
    public long sumUtc;
    public long monotonicSum;
    public long sumElapsed;
    public long latestTimestamp;
    public long lastUpdateMs;
    public double sumX;
    public double sumY;
    public double sumZ;
    public double sumW;
    public double refX;
    public double refY;
    public double refZ;
    public double refW;

    public BucketStats(String sensor) {
        cb.i_2.f("sensor", sensor);
        this.sensor = sensor;
        this.kind = sensor;
    }
}
