package status;

/** Whether the main screen is in the foreground (set on resume, cleared on pause). */
public final class AppForeground {
    public static volatile boolean active;

    private AppForeground() {
    }
}
