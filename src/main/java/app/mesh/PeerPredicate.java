package app.mesh;

/**
 * Peer test against a cutoff time; kind 0: the peer was last heard before the cutoff.
 */
public final class PeerPredicate {
    public final long cutoff;
    public final int kind;

    public PeerPredicate(long cutoff, int kind) {
        this.cutoff = cutoff;
        this.kind = kind;
    }

    public final boolean isStale(Peer peer) {
        return peer.lastSeenMs < this.cutoff;
    }
}
