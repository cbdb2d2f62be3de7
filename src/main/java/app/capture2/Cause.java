package app.capture2;

/** Why the camera waits, stored under cam_why. */
public enum Cause implements DecisionReason {
    PROMPT("prompt"),
    OPEN_APP("open_app");

    public static final CauseCompanion Companion = new CauseCompanion();
    private static final ua.a_2 ENTRIES = w8.b_2.x(values());
    private final String key;

    private Cause(String key) {
        this.key = key;
    }

    public static ua.a_2 getEntries() {
        return ENTRIES;
    }

    /** Stored form of the value (SharedPreferences and the state JSON). */
    public final String getKey() {
        return this.key;
    }
}
