package app.race2;

/**
 * Health of the telemetry requests, kept for the process: the moving average of their latency in
 * ms (negative until the first answer) and the count of failures in a row (reset by a success).
 */
public final class TelemetryStats {
    public static volatile double latencyAvgMs = -1.0;
    public static volatile int failureCount;

    private TelemetryStats() {
    }
}
