package app.join2;

/**
 * The sail recorder's last GPS fix as the heel and sensor code needs it: when it came
 * (lastFixTime, -1 before the first), the speed and the course over ground. Readers and the
 * recorder use this object's monitor.
 */
public final class FixTracker {
    public long lastFixTime = -1L;
    public double speed;
    public double heading;

    /** The course at the given time: the last fix's course, which holds until the next fix. */
    public final double headingAt(long nowMs) {
        return this.heading;
    }
}
