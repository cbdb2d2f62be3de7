// A stand-in for the app's server (not the real one): the mesh grant, the server's leave for an officer's phone to
// sign race orders over the mesh, signed with the server's root key.
package server;

import com.google.gson.JsonObject;

import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.interfaces.ECPublicKey;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Arrays;
import java.util.HexFormat;
import java.util.Locale;
import java.util.UUID;

import server.Http.HttpError;
import server.Http.J;
import server.Http.Req;

/**
 * Part of the stand-in for the app's server (see NidaServer). The root key (P-256) is made on the first grant and
 * kept in state.json in the state folder ("mesh_root": PKCS#8 private key and the public point, hex).
 *
 * POST /v1/sessions/{sid}/race/mesh-grant {"pub": the officer key as 04 || X || Y, hex} answers {"grant", "sig",
 * "root_pub"}, all hex, to a signed-in user whom the race officer check allows (GET .../race/officer: the coach,
 * the starter phone, a committee boat); anyone else gets 403. sig is the root key's SHA256withECDSA signature of
 * the grant bytes as r || s, 32 bytes each, and root_pub the root key as 04 || X || Y. The grant bytes are
 * "TCG1", the session's 16 UUID bytes, the officer key (65 bytes), the expiry (u64 ms), a u8 length and the
 * session's join code, as the app reads a grant record (app.mesh.PacketCodec.readGrant).
 */
final class MeshGrants {
    /** A grant holds 12 hours; the app renews one in its last two. */
    static final long GRANT_MS = 12 * 3600_000L;

    private MeshGrants() {
    }

    static Object grant(State s, Req q) throws Exception {
        JsonObject ses = s.session(q.p("sid"));
        State.Access a = s.requireRead(q, ses);
        if (a.user == null) {
            throw new HttpError(403, "sign in to get a mesh grant", "not_signed_in");
        }
        JsonObject officer = (JsonObject) SessionRoutes.officer(s, q);
        if (!officer.get("allowed").getAsBoolean()) {
            throw new HttpError(403, "only the session's race officers get a mesh grant", J.s(officer, "reason"));
        }
        String pub = J.s(q.json(), "pub").toLowerCase(Locale.ROOT);
        if (!pub.matches("04[0-9a-f]{128}")) {
            throw new HttpError(400, "pub must be an uncompressed P-256 point in hex", "bad_request");
        }
        JsonObject root = root(s);
        byte[] code = J.s(ses, "join_code").getBytes(StandardCharsets.UTF_8);
        UUID sid = UUID.fromString(J.s(ses, "id"));
        byte[] grant = ByteBuffer.allocate(4 + 16 + 65 + 8 + 1 + code.length).put("TCG1".getBytes(StandardCharsets.US_ASCII))
                .putLong(sid.getMostSignificantBits()).putLong(sid.getLeastSignificantBits())
                .put(HexFormat.of().parseHex(pub)).putLong(State.now() + GRANT_MS).put((byte) code.length).put(code).array();
        PrivateKey key = KeyFactory.getInstance("EC")
                .generatePrivate(new PKCS8EncodedKeySpec(HexFormat.of().parseHex(J.s(root, "priv"))));
        Signature signer = Signature.getInstance("SHA256withECDSA");
        signer.initSign(key);
        signer.update(grant);
        return J.o("grant", HexFormat.of().formatHex(grant), "sig", HexFormat.of().formatHex(raw(signer.sign())),
                "root_pub", J.s(root, "pub"), "expires_ms", State.now() + GRANT_MS);
    }

    /** The root key, made once. */
    private static JsonObject root(State s) throws Exception {
        JsonObject root = J.obj(s.db, "mesh_root");
        if (root == null) {
            KeyPairGenerator gen = KeyPairGenerator.getInstance("EC");
            gen.initialize(new ECGenParameterSpec("secp256r1"));
            KeyPair pair = gen.generateKeyPair();
            ECPublicKey pub = (ECPublicKey) pair.getPublic();
            byte[] point = new byte[65];
            point[0] = 4;
            System.arraycopy(fixed32(pub.getW().getAffineX()), 0, point, 1, 32);
            System.arraycopy(fixed32(pub.getW().getAffineY()), 0, point, 33, 32);
            root = J.o("priv", HexFormat.of().formatHex(pair.getPrivate().getEncoded()), "pub", HexFormat.of().formatHex(point));
            s.db.add("mesh_root", root);
        }
        return root;
    }

    /** A DER ECDSA signature (SEQUENCE of two INTEGERs, short lengths) as r || s. */
    private static byte[] raw(byte[] der) {
        int rLen = der[3];
        byte[] r = Arrays.copyOfRange(der, 4, 4 + rLen);
        int sLen = der[5 + rLen];
        byte[] sv = Arrays.copyOfRange(der, 6 + rLen, 6 + rLen + sLen);
        byte[] out = new byte[64];
        System.arraycopy(fixed32(new BigInteger(1, r)), 0, out, 0, 32);
        System.arraycopy(fixed32(new BigInteger(1, sv)), 0, out, 32, 32);
        return out;
    }

    private static byte[] fixed32(BigInteger v) {
        byte[] b = v.toByteArray();
        byte[] out = new byte[32];
        int n = Math.min(b.length, 32);
        System.arraycopy(b, b.length - n, out, 32 - n, n);
        return out;
    }
}
