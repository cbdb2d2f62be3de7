package app.capture2;

/** How the sailor answered a camera request (the dialog, the notification or the app), stored under cam_ans_via. */
public enum PromptMode {
    PROMPT("prompt"),
    NOTIFICATION("notification"),
    APP("app");

    public static final PromptModeCompanion Companion = new PromptModeCompanion();
    private static final ua.a_2 ENTRIES = w8.b_2.x(values());
    private final String key;

    private PromptMode(String key) {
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
