package sailing;

import java.util.Map;

/**
 * The server's snapshot of a session: its boats by boat id (RemoteBoat) and the server time when it
 * was taken (0 when unknown).
 */
public final class SessionSnapshot {
    public final Map boats;
    public final long serverTime;

    public SessionSnapshot(Map boats, long serverTime) {
        this.boats = boats;
        this.serverTime = serverTime;
    }
}
