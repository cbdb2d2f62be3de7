package app.capture2;

/** One calibration sample: index, time, gravity vector, heading (course) and speed. */
public class IndexedSample {
    public final int timeIndex;
    public final long timeMs;
    public final double[] gravity;
    public final double heading;
    public final double speed;

    public IndexedSample(int timeIndex, long timeMs, double[] gravity, double heading, double speed) {
        this.timeIndex = timeIndex;
        this.timeMs = timeMs;
        this.gravity = gravity;
        this.heading = heading;
        this.speed = speed;
    }
}
