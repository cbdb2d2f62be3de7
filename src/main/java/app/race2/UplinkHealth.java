package app.race2;

/**
 * How the phone's own link to the server is doing, shared with the mesh: failed sends in a row
 * and the last round-trip time in milliseconds (negative when none measured yet).
 */
public final class UplinkHealth {
    public static volatile int failStreak;
    public static volatile double latencyMs = -1.0;

    private UplinkHealth() {
    }

    /** A send got through after latencyMs. */
    public static void success(double latency) {
        failStreak = 0;
        latencyMs = latency;
    }

    /** A send failed. */
    public static void failure() {
        failStreak++;
    }
}
