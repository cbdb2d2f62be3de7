package app.capture2;

/** State of the phone camera consent for coach photos, stored under cam_state. */
public enum ConsentDecision {
    OFF("off"),
    WAITING("waiting"),
    ON("on"),
    REQUESTED("requested"),
    STOPPED("stopped"),
    DECLINED("declined");

    public static final ConsentDecisionCompanion Companion = new ConsentDecisionCompanion();
    private static final ua.a_2 ENTRIES = w8.b_2.x(values());
    private final String key;

    private ConsentDecision(String key) {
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
