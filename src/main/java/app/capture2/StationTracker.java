package app.capture2;

/** Wind readings of the nearest station (speed m/s, direction degrees) kept for 10 minutes; current is the tracker in use. */
public final class StationTracker {
    public static volatile StationTracker current;
    public static final long WINDOW_MS = 600000L;
    private final java.util.ArrayDeque<double[]> readings = new java.util.ArrayDeque<>();
    public volatile double vaneOffsetDeg;

    /** Adds a reading (time ms, speed m/s, direction degrees or NaN). */
    public final synchronized void add(long timeMs, double speed, double direction) {
        this.readings.addLast(new double[]{timeMs, speed, direction});
        while (!this.readings.isEmpty() && timeMs - (long) this.readings.peekFirst()[0] > WINDOW_MS) {
            this.readings.removeFirst();
        }
    }

    public final synchronized StationEstimate estimate(long now) {
        double speedSum = 0.0d;
        int count = 0;
        double sin = 0.0d;
        double cos = 0.0d;
        java.util.ArrayList directions = new java.util.ArrayList();
        for (double[] r : this.readings) {
            if (now - (long) r[0] > WINDOW_MS) {
                continue;
            }
            speedSum += r[1];
            count++;
            if (!Double.isNaN(r[2])) {
                directions.add(Double.valueOf(r[2]));
                sin += Math.sin(Math.toRadians(r[2]));
                cos += Math.cos(Math.toRadians(r[2]));
            }
        }
        Double direction = directions.isEmpty() ? null : Double.valueOf((Math.toDegrees(Math.atan2(sin, cos)) + 360.0d) % 360.0d);
        return new StationEstimate(count > 0 ? speedSum / count : 0.0d, direction, count, directions, this.vaneOffsetDeg);
    }
}
