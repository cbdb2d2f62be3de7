package core;

/** An invite this device sent; sentAt is its wall-clock time in ms. */
public final class Invite {
    public final long sentAt;

    public Invite(long sentAt) {
        this.sentAt = sentAt;
    }
}
