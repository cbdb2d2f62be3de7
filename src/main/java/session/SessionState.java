package session;

/**
 * The token of the capture session this device has joined; null while none is joined. The
 * capture heartbeat sends nothing without it. CaptureService.join sets it (the capture's ingest
 * token) and its onDestroy clears it.
 */
public final class SessionState {
    public static volatile String token;

    private SessionState() {
    }
}
