package app.capture2;

/**
 * State of coach photos on this phone, stored under photos_state: ACTIVE while photos are being
 * taken, ALLOWED with consent but idle, NOT_ALLOWED without consent.
 */
public enum PhotosState {
    ACTIVE("active"),
    ALLOWED("allowed"),
    NOT_ALLOWED("not_allowed");

    private static final ua.a_2 ENTRIES = w8.b_2.x(values());
    private final String key;

    private PhotosState(String key) {
        this.key = key;
    }

    public static ua.a_2 getEntries() {
        return ENTRIES;
    }

    /** Stored form of the value (SharedPreferences and the photos state JSON). */
    public final String getKey() {
        return this.key;
    }
}
