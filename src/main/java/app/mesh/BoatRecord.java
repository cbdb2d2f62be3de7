package app.mesh;

import java.util.Arrays;
import java.util.List;

/**
 * tokenHash is computed once from token in the constructor, so it only matches token as it was at
 * construction.
 */
public final class BoatRecord {
    public final String sid;
    public final byte[] token;
    public final long expiresAt;
    public final String label;
    public final byte[] startMarker;
    public final byte[] endMarker;

    /** First 8 bytes of the token's hash. */
    public final byte[] tokenHash;

    public BoatRecord(String sid, byte[] token, long expiresAt, String label, byte[] startMarker, byte[] endMarker) {
        this.sid = sid;
        this.token = token;
        this.expiresAt = expiresAt;
        this.label = label;
        this.startMarker = startMarker;
        this.endMarker = endMarker;
        byte[] digest = MeshCrypto.sha256(token);
        byte[] copyOf = Arrays.copyOf(digest, 8);
        cb.i_2.e("copyOf(...)", copyOf);
        tokenHash = copyOf;
    }

    /**
     * The grant of its signed bytes (GRANT_TAG, the session id as 16 bytes, the officer's public key, the expiry in
     * epoch ms, then the join code as a length byte and UTF-8) and the root key's signature of them; null for bytes
     * that are not a grant.
     */
    public static BoatRecord read(byte[] body, byte[] signature) {
        try {
            java.nio.ByteBuffer in = java.nio.ByteBuffer.wrap(body);
            byte[] tag = new byte[4];
            in.get(tag);
            if (!Arrays.equals(tag, MeshCrypto.GRANT_TAG)) {
                return null;
            }
            String sid = new java.util.UUID(in.getLong(), in.getLong()).toString();
            byte[] key = new byte[65];
            in.get(key);
            long expiresAt = in.getLong();
            byte[] code = new byte[in.get() & 255];
            in.get(code);
            return new BoatRecord(sid, key, expiresAt, new String(code, java.nio.charset.StandardCharsets.UTF_8), body, signature);
        } catch (java.nio.BufferUnderflowException e) {
            return null;
        }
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
        for (byte[] root : list) {
            byte[] grantTag = MeshCrypto.GRANT_TAG;
            if (MeshCrypto.verifySignature(root, this.startMarker, this.endMarker)) {
                return true;
            }
        }
        return false;
    }
}
