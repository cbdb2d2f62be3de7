package app.race2;

/** The session a race officer runs a race in: its id, and this phone's device id and join token in it. */
public final class RaceSession {
    public final String sessionId;
    public final String deviceId;
    public final String token;

    public RaceSession(String sessionId, String deviceId, String token) {
        this.sessionId = sessionId;
        this.deviceId = deviceId;
        this.token = token;
    }
}
