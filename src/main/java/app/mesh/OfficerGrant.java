package app.mesh;

import java.util.Arrays;
import java.util.List;

/**
 * tokenHash is computed once from token in the constructor, so it only matches token as it was at
 * construction.
 */
public final class OfficerGrant {
    public final String sid;
    public final byte[] token;
    public final long expiresAt;
    public final String label;
    public final byte[] signedBytes;
    public final byte[] signature;

    /** First 8 bytes of the token's hash. */
    public final byte[] tokenHash;

    public OfficerGrant(String sid, byte[] token, long expiresAt, String label, byte[] signedBytes, byte[] signature) {
        this.sid = sid;
        this.token = token;
        this.expiresAt = expiresAt;
        this.label = label;
        this.signedBytes = signedBytes;
        this.signature = signature;
        byte[] digest = MeshCrypto.sha256(token);
        byte[] copyOf = Arrays.copyOf(digest, 8);
        cb.i_2.e("copyOf(...)", copyOf);
        tokenHash = copyOf;
    }

    /** The grant's expiry, epoch ms (same as expiresAt). */
    public final long getExpiresAtMs() { return expiresAt; }

    /** The public key the grant is for (the token). */
    public final byte[] getPublicKey() { return token; }

    /**
     * Expiry is inclusive: at nowMs equal to expiresAt the record already counts as expired.
     */
    public final boolean isExpiredAt(long nowMs) {
        return nowMs >= expiresAt;
    }

    /** True if the record's signature verifies under any of [rootPubs]. */
    public final boolean matchesAnyRoot(List<byte[]> rootPubs) {
        cb.i_2.f("roots", rootPubs);
        List<byte[]> list = rootPubs;
        boolean empty = list.isEmpty();
        // An empty root list never matches, and no verification is attempted.
        if (empty) {
            return false;
        }
        byte[] grantTag = MeshCrypto.GRANT_TAG;
        // The signed bytes are rebuilt from the fields the grant is used by, as the server signs them.
        byte[] code = label.getBytes(java.nio.charset.StandardCharsets.UTF_8);
        byte[] message = java.nio.ByteBuffer.allocate(grantTag.length + 16 + token.length + 8 + 1 + code.length).put(grantTag)
                .put(MeshCrypto.encodeSid(sid)).put(token).putLong(expiresAt).put((byte) code.length).put(code).array();
        for (byte[] root : list) {
            if (MeshCrypto.verifySignature(root, message, this.signature)) {
                return true;
            }
        }
        return false;
    }
}
