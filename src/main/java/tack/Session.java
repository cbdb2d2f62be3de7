package tack;

/** The coach session a screen belongs to. */
public final class Session {
    public final String id;
    public final boolean live;

    public Session(String id, boolean live) {
        this.id = id;
        this.live = live;
    }

    public final boolean isLive() {
        return this.live;
    }
}
