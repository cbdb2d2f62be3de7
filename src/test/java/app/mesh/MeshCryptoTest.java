package app.mesh;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;
import java.security.interfaces.ECPublicKey;
import java.security.spec.ECGenParameterSpec;

import kotlin.jvm.internal.Ref;
import org.junit.Test;

/** Signed race state over the mesh: a grant or frame signature is checked as the relay checks it. */
public class MeshCryptoTest {

    @Test
    public void rawSignatureOfAFrameVerifiesAgainstItsUncompressedKeyOnly() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
        generator.initialize(new ECGenParameterSpec("secp256r1"));
        KeyPair pair = generator.generateKeyPair();
        byte[] frame = "TCF1 race sequence rev 3".getBytes(StandardCharsets.UTF_8);
        Signature signer = Signature.getInstance("SHA256withECDSA");
        signer.initSign(pair.getPrivate());
        signer.update(frame);
        byte[] der = signer.sign();

        // DER SEQUENCE { INTEGER r, INTEGER s } to the 64-byte r || s the mesh carries.
        Ref.IntRef cursor = new Ref.IntRef();
        cursor.element = 2;
        byte[] r = MeshCrypto.INSTANCE.rawToFixed32(MeshCrypto.INSTANCE.readDerInteger(der, cursor));
        byte[] s = MeshCrypto.INSTANCE.rawToFixed32(MeshCrypto.INSTANCE.readDerInteger(der, cursor));
        byte[] raw = new byte[64];
        System.arraycopy(r, 0, raw, 0, 32);
        System.arraycopy(s, 0, raw, 32, 32);

        ECPublicKey pub = (ECPublicKey) pair.getPublic();
        byte[] point = new byte[65];
        point[0] = 4;
        System.arraycopy(MeshCrypto.INSTANCE.rawToFixed32(pub.getW().getAffineX()), 0, point, 1, 32);
        System.arraycopy(MeshCrypto.INSTANCE.rawToFixed32(pub.getW().getAffineY()), 0, point, 33, 32);

        assertTrue(MeshCrypto.INSTANCE.verifySignature(point, frame, raw));
        byte[] tampered = frame.clone();
        tampered[tampered.length - 1] ^= 1;
        assertFalse(MeshCrypto.INSTANCE.verifySignature(point, tampered, raw));
        assertFalse(MeshCrypto.INSTANCE.verifySignature(point, frame, java.util.Arrays.copyOf(raw, 63)));

        assertArrayEquals(point, MeshCrypto.INSTANCE.hexToBytes(MeshCrypto.INSTANCE.toHex(point)));
        assertNull(MeshCrypto.INSTANCE.hexToBytes("abc"));
        assertNull(MeshCrypto.INSTANCE.hexToBytes("zz"));
    }

    @Test
    public void aGrantWhoseTokenOrExpiryIsAlteredNoLongerVerifies() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
        generator.initialize(new ECGenParameterSpec("secp256r1"));
        KeyPair root = generator.generateKeyPair();
        KeyPair officer = generator.generateKeyPair();
        // The grant bytes as the server signs them: tag, sid, officer key, expiry, join code.
        byte[] body = java.nio.ByteBuffer.allocate(4 + 16 + 65 + 8 + 1 + 3).put(MeshCrypto.GRANT_TAG)
                .put(MeshCrypto.uuidToBytes("00000000-0000-0000-0000-000000000001")).put(point(officer))
                .putLong(5000L).put((byte) 3).put("ABC".getBytes(StandardCharsets.UTF_8)).array();
        Signature signer = Signature.getInstance("SHA256withECDSA");
        signer.initSign(root.getPrivate());
        signer.update(body);
        byte[] der = signer.sign();
        Ref.IntRef cursor = new Ref.IntRef();
        cursor.element = 2;
        byte[] raw = new byte[64];
        System.arraycopy(MeshCrypto.INSTANCE.rawToFixed32(MeshCrypto.INSTANCE.readDerInteger(der, cursor)), 0, raw, 0, 32);
        System.arraycopy(MeshCrypto.INSTANCE.rawToFixed32(MeshCrypto.INSTANCE.readDerInteger(der, cursor)), 0, raw, 32, 32);
        java.util.List<byte[]> roots = java.util.Collections.singletonList(point(root));

        OfficerGrant grant = PacketCodec.readGrant(body, raw);
        assertTrue(grant.matchesAnyRoot(roots));
        assertFalse(new OfficerGrant(grant.sid, point(root), grant.expiresAt, grant.label, body, raw).matchesAnyRoot(roots));
        assertFalse(new OfficerGrant(grant.sid, grant.token, Long.MAX_VALUE, grant.label, body, raw).matchesAnyRoot(roots));
    }

    private static byte[] point(KeyPair pair) {
        ECPublicKey pub = (ECPublicKey) pair.getPublic();
        byte[] point = new byte[65];
        point[0] = 4;
        System.arraycopy(MeshCrypto.INSTANCE.rawToFixed32(pub.getW().getAffineX()), 0, point, 1, 32);
        System.arraycopy(MeshCrypto.INSTANCE.rawToFixed32(pub.getW().getAffineY()), 0, point, 33, 32);
        return point;
    }
}
