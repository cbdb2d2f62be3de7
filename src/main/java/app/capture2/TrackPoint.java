package app.capture2;

/** A calibration track point (TiltCalibrator's name for an IndexedSample): index, time, vector, speed, course. */
public final class TrackPoint extends IndexedSample {
    public final int index;
    public final double[] position;
    public final double course;

    public TrackPoint(int index, long timeMs, double[] point, double speed, double course) {
        super(index, timeMs, point, course, speed);
        this.index = index;
        this.position = point;
        this.course = course;
    }
}
