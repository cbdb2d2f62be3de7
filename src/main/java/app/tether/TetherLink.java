package app.tether;

/**
 * The phone's active tether to a relay phone, if any. A boat with a tether counts as able to
 * carry (with the lowest score) even without internet of its own.
 */
public final class TetherLink {
    public static volatile TetherLink current;

    public final String host;
    public final long sinceMs;

    public TetherLink(String host, long sinceMs) {
        this.host = host;
        this.sinceMs = sinceMs;
    }
}
