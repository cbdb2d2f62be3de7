package app.capture2;

/** Totals of a recorded session for its detail screen. */
public final class SessionSummary {
    public final int count;
    public final long durationMs;
    public final double distance;
    public final double maxSpeed;
    public final double avgSpeed;
    public final java.util.List sensorSummaries;
    public final app.capture2.AlertLevel status;
    public final Double airTempC;
    public final Double pressureHpa;
    public final Double windMs;

    public SessionSummary(int count, long durationMs, double distance, double maxSpeed, double avgSpeed, java.util.List sensorSummaries, app.capture2.AlertLevel status, Double airTempC, Double pressureHpa, Double windMs) {
        this.count = count;
        this.durationMs = durationMs;
        this.distance = distance;
        this.maxSpeed = maxSpeed;
        this.avgSpeed = avgSpeed;
        this.sensorSummaries = sensorSummaries;
        this.status = status;
        this.airTempC = airTempC;
        this.pressureHpa = pressureHpa;
        this.windMs = windMs;
    }

    public final java.util.List sensors() {
        return this.sensorSummaries;
    }
}
