package app.race2;

/** Where a session's tokens are: the join token held in memory, and the key of its stored upload token. */
public final class SessionTokens {
    private SessionTokens() {
    }

    /** The join token of the session held in memory, or "". */
    public static String tokenFor(String sessionId) {
        return SessionTokenStore.tokenForSession(sessionId);
    }

    /** Key of the session's upload token in the credentials file. */
    public static String tokenKey(String sessionId) {
        return RecordingUploader.uploadTokenPrefKey(sessionId);
    }
}
