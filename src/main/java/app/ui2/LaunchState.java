package app.ui2;

/**
 * Launch flags of the start flow, process-wide: whether the start screen was set up, whether it is
 * ready to move on, and when that state last changed (startTime; startTimeMs is the time the mode
 * switch records).
 */
public final class LaunchState {
    public static volatile boolean initialized;
    public static volatile boolean ready;
    public static volatile long startTime;
    public static volatile long startTimeMs;

    private LaunchState() {
    }
}
