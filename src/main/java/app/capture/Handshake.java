package app.capture;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.InvalidKeySpecException;
import java.util.Base64;

/**
 * Boat-side handshake state: an ephemeral P-256 keypair, generated
 * with {@code secp256r1}.
 */
public final class Handshake {

    /** Boat's ephemeral public key, base64url-encoded SubjectPublicKeyInfo. */
    public final String publicKey;

    /** Traffic keys derived from the ECDH exchange with the relay. */
    public final TrafficKeys keys;

    /**
     * Generate a fresh ephemeral keypair and derive traffic keys
     * from the given relay public key. Throws if the relay's key is
     * malformed.
     */
    public Handshake(String boatToRelayPublicKey)
            throws NoSuchAlgorithmException, InvalidKeySpecException,
                   InvalidKeyException, InvalidAlgorithmParameterException {
        KeyPairGenerator gen = KeyPairGenerator.getInstance("EC");
        // The curve fixes the keypair to P-256; the relay key parsed below must be on the same
        // curve for the ECDH step.
        gen.initialize(new ECGenParameterSpec("secp256r1"), RelayCrypto.SHARED_RANDOM);
        KeyPair kp = gen.generateKeyPair();

        // The URL-safe alphabet without padding matches what parsePublicKey decodes and what the
        // pub pattern in extractPublicKey accepts.
        String encodedPub = Base64.getUrlEncoder()
                .withoutPadding()
                .encodeToString(kp.getPublic().getEncoded());
        this.publicKey = encodedPub;

        PublicKey peerKey = RelayCrypto.parsePublicKey(boatToRelayPublicKey);
        // DER order is boat first, relay second, matching the salt order in deriveKeys; swapping
        // them yields keys the relay would not share.
        this.keys = RelayCrypto.deriveKeys(
                kp.getPrivate(),
                peerKey,
                kp.getPublic().getEncoded(),
                peerKey.getEncoded());
    }
}
