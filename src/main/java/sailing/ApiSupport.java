package sailing;

import app.race2.RecordingUploader;
import app.race2.SessionTokens;

/** The server paths, session tokens and HTTP client the upload jobs share. */
public final class ApiSupport {
    private ApiSupport() {
    }

    /** Where a boat's SOS goes (POST /v1/sessions/{sid}/boats/{bid}/distress). */
    public static String sosPath(String sessionId, String boatId) {
        return RecordingUploader.distressPath(sessionId, boatId);
    }

    /** The session's join token held in memory, or "". */
    public static String storedToken(String sessionId) {
        return SessionTokens.tokenFor(sessionId);
    }

    /** Key of the session's stored upload token in the credentials file. */
    public static String tokenKey(String sessionId) {
        return SessionTokens.tokenKey(sessionId);
    }

    /** The shared HTTP client of the server calls (RecordingUploader.sharedAuthClient). */
    public static kc.s_2 client() {
        return RecordingUploader.sharedAuthClient();
    }
}
