package sailing;

/** A boat as the server's session snapshot holds it; updatedAt is on the server clock. */
public final class RemoteBoat {
    public final String boatId;
    public final long updatedAt;

    public RemoteBoat(String boatId, long updatedAt) {
        this.boatId = boatId;
        this.updatedAt = updatedAt;
    }
}
