package app.mesh;

import java.util.List;

/**
 * A signed individual-recall frame heard over the mesh: the race revision, the recalled boats'
 * hashes, the officer grant that signed it and the signed payload.
 */
public final class RecallOrder implements CarryReply {
    public final long rev;
    public final List hashes;
    public final BoatRecord grant;
    public final byte[] payload;

    public RecallOrder(long rev, List hashes, BoatRecord grant, byte[] payload) {
        cb.i_2.f("hashes", hashes);
        cb.i_2.f("grant", grant);
        this.rev = rev;
        this.hashes = hashes;
        this.grant = grant;
        this.payload = payload;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "RecallOrder(rev=" + this.rev + ", hashes=" + this.hashes + ", grant=" + this.grant + ")";
    }
}
