package sailing;

/** The session whose processing this phone waits on: the server, the session and this station's id. */
public final class SessionWatch {
    private SessionWatch() {
    }

    public static volatile String serverUrl;
    public static volatile String sessionId;
    public static volatile String stationId;

    /** Notes the session this station waits on. */
    public static synchronized void watch(String server, String session, String station) {
        serverUrl = server;
        sessionId = session;
        stationId = station;
    }
}
