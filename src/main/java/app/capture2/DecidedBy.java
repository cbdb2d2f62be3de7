package app.capture2;

/** Who turned the camera on, stored under cam_by. */
public enum DecidedBy implements DecisionSource {
    COACH("coach"),
    SAILOR("sailor");

    public static final DecidedByCompanion Companion = new DecidedByCompanion();
    private static final ua.a_2 ENTRIES = w8.b_2.x(values());
    private final String key;

    private DecidedBy(String key) {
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
