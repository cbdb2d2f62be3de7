package app.race2;

/**
 * The server's permission to send this session's race orders over the mesh
 * (POST /v1/sessions/{id}/race/mesh-grant): the grant text, its signature and the root public key
 * that signed it, all as the server sent them.
 */
public final class MeshGrant {
    public final String grant;
    public final String signature;
    public final String rootPub;

    public MeshGrant(String grant, String signature, String rootPub) {
        cb.i_2.f("grant", grant);
        cb.i_2.f("signature", signature);
        cb.i_2.f("rootPub", rootPub);
        this.grant = grant;
        this.signature = signature;
        this.rootPub = rootPub;
    }

    @Override
    public final String toString() {
        return "MeshGrant(grant=" + this.grant + ", signature=" + this.signature + ", rootPub=" + this.rootPub + ")";
    }
}
