package sailing;

/** Whose settings to sync: a session and a boat in it. */
public final class SyncTarget {
    public final String sessionId;
    public final String boatId;

    public SyncTarget(String sessionId, String boatId) {
        this.sessionId = sessionId;
        this.boatId = boatId;
    }
}
