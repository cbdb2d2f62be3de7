package app.cards;

/** Cards of the join screen's recording tab. */
public final class AppHelpers {
    private AppHelpers() {
    }

    /** The recording card of the group sail (server, session id, boat): the coach's record card, app.recording.AppHelpers.recordCard. */
    public static void RecordingCard(String serverUrl, String sessionId, String boatId, z1.n_2 composer, int changed) {
        app.recording.AppHelpers.recordCard(serverUrl, sessionId, boatId, composer, changed);
    }
}
