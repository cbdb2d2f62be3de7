package app.mesh;

/**
 * A race frame signed under an officer grant, kept so it can be passed on over the mesh: the
 * frame bytes, the race revision it carries, the grant and whether the race was provisional.
 */
public final class SignedFrame {
    public final byte[] frame;
    public final long rev;
    public final OfficerGrant grant;
    public final boolean provisional;

    public SignedFrame(byte[] frame, long rev, OfficerGrant grant, boolean provisional) {
        cb.i_2.f("frame", frame);
        cb.i_2.f("grant", grant);
        this.frame = frame;
        this.rev = rev;
        this.grant = grant;
        this.provisional = provisional;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "SignedFrame(bytes=" + this.frame.length + ", rev=" + this.rev + ", sid=" + this.grant.sid
                + ", provisional=" + this.provisional + ")";
    }
}
