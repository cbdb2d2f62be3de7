package sailing;

/** This phone's copy of a boat in a session: which session, which boat and when it was last changed here. */
public final class LocalBoat {
    public final String sessionId;
    public final String boatId;
    public final long updatedAt;

    public LocalBoat(String sessionId, String boatId, long updatedAt) {
        this.sessionId = sessionId;
        this.boatId = boatId;
        this.updatedAt = updatedAt;
    }
}
