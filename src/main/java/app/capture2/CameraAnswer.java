package app.capture2;

/** The sailor's answer to a coach camera request, stored under cam_ans. */
public enum CameraAnswer {
    ALLOW("allow"),
    DECLINE("decline"),
    STOP("stop");

    public static final CameraAnswerCompanion Companion = new CameraAnswerCompanion();
    private static final ua.a_2 ENTRIES = w8.b_2.x(values());
    private final String key;

    private CameraAnswer(String key) {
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
