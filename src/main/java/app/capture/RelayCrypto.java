package app.capture;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.regex.Pattern;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyAgreement;
import javax.crypto.Mac;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * The AAD constants must match the relay byte for byte, or every decrypt fails authentication.
 */
public abstract class RelayCrypto {

    /** Associated data for request envelopes. */
    public static final byte[] REQUEST_AAD =
            "harbor.example relay v1 request".getBytes(kb.a_2.a);
    /** Associated data prefix for response frames. */
    public static final byte[] RESPONSE_AAD =
            "harbor.example relay v1 response".getBytes(kb.a_2.a);
    /** RESPONSE_AAD under the name the relay server uses. */
    public static final byte[] responseAssociatedData = RESPONSE_AAD;
    /**
     * Used for both key generation and nonces; SecureRandom tolerates concurrent callers.
     */
    public static final SecureRandom SHARED_RANDOM  = new SecureRandom();

    /**
     * Parse a base64url-encoded X.509 EC public key.
     */
    public static PublicKey parsePublicKey(String base64) throws NoSuchAlgorithmException, InvalidKeySpecException {
        byte[] der = Base64.getUrlDecoder().decode(kb.j.S0(base64).toString());
        KeyFactory kf = KeyFactory.getInstance("EC");
        // Throws InvalidKeySpecException when the bytes are not an EC SubjectPublicKeyInfo.
        return kf.generatePublic(new X509EncodedKeySpec(der));
    }

    /**
     * Derive the directional traffic keys from a local EC private key and
     * a peer public key.
     *
     * @param localPriv private key of this side
     * @param peerPub public key of the other side
     * @param boatPubDer DER-encoded SPKI of the boat's public key
     * @param relayPubDer DER-encoded SPKI of the relay's public key
     */
    public static TrafficKeys deriveKeys(
            PrivateKey localPriv, PublicKey peerPub,
            byte[] boatPubDer, byte[] relayPubDer)
            throws InvalidKeyException, NoSuchAlgorithmException {

        KeyAgreement ka = KeyAgreement.getInstance("ECDH");
        ka.init(localPriv);
        ka.doPhase(peerPub, true);
        // Raw ECDH output, 32 bytes for P-256, used only as HKDF input below.
        byte[] secret = ka.generateSecret();

        // Salt is the boat's DER public key followed by the relay's.
        byte[] salt = oa.k_2.l0(boatPubDer, relayPubDer);

        // HKDF-SHA256 extract: PRK = HMAC-SHA256(salt, shared secret).
        Mac mac = Mac.getInstance("HmacSHA256");
        // The salt binds the keys to both public keys, so a substituted key on either side gives
        // different traffic keys.
        mac.init(new SecretKeySpec(salt, "HmacSHA256"));
        byte[] prk  = mac.doFinal(secret);

        // Distinct labels give independent keys per direction.
        return new TrafficKeys(
                deriveKey("harbor.example relay v1 boat->relay", prk),
                deriveKey("harbor.example relay v1 relay->boat", prk));
    }

    /** Derive a single 32-byte key with the given label. */
    public static final SecretKeySpec deriveKey(String label, byte[] prk)
            throws InvalidKeyException, NoSuchAlgorithmException {
        // One block of HKDF-SHA256: T(1) = HMAC-SHA256(PRK, label || 0x01)
        byte[] labelBytes = label.getBytes(kb.a_2.a);
        // A single HMAC block gives 32 bytes, exactly an AES-256 key.
        byte[] info = oa.k_2.l0(
                labelBytes,
                new byte[] { 0x01 });
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(prk, "HmacSHA256"));
        byte[] okm = mac.doFinal(info);
        return new SecretKeySpec(okm, "AES");
    }

    /**
     * Encrypt {@code plaintext} with AES-256/GCM, returning
     * {@code nonce(12) || ct(N) || tag(16)}.
     */
    public static byte[] encrypt(SecretKeySpec key, byte[] aad, byte[] plaintext)
            throws NoSuchAlgorithmException, InvalidKeyException,
                   InvalidAlgorithmParameterException, NoSuchPaddingException,
                   BadPaddingException, IllegalBlockSizeException {

        // A fresh random 96-bit nonce per call; GCM breaks if a nonce repeats under one key.
        byte[] nonce = new byte[12];
        SHARED_RANDOM.nextBytes(nonce);

        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.ENCRYPT_MODE, key,
                new GCMParameterSpec(128, nonce));
        cipher.updateAAD(aad);

        // doFinal appends the 16-byte tag; 100 plaintext bytes give 116 here and 128 with the
        // nonce.
        byte[] ct = cipher.doFinal(plaintext);

        return oa.k_2.l0(nonce, ct);
    }

    /**
     * Decrypt a {@code nonce(12) || ct || tag(16)} blob. Returns the
     * plaintext or throws on a too-short blob or AEAD verification failure.
     */
    public static byte[] decrypt(SecretKeySpec key, byte[] aad, byte[] blob)
            throws GeneralSecurityException {

        // 28 is the 12-byte nonce plus 16-byte tag, the size of an encrypted empty plaintext.
        if (blob.length < 28) {
            throw new GeneralSecurityException("relay: envelope too short");
        }
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.DECRYPT_MODE, key,
                new GCMParameterSpec(128, blob, 0, 12));
        cipher.updateAAD(aad);
        // A wrong key, AAD or altered byte throws AEADBadTagException, with no plaintext returned.
        return cipher.doFinal(blob, 12, blob.length - 12);
    }

    /**
     * Decrypt a request envelope with the send key and parse its version,
     * ids, headers and body.
     */
    public static RelayRequest decodeEnvelope(TrafficKeys keys, byte[] envelope)
            throws IOException, GeneralSecurityException {

        byte[] plaintext = RelayCrypto.decrypt(keys.sendKey, REQUEST_AAD, envelope);
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(plaintext));
        try {
            // The layout is a version byte, two length-prefixed UTF strings, header count,
            // name/value pairs, a 4-byte body length, then the body; truncation throws
            // EOFException.
            int version = in.readUnsignedByte();
            if (version != 1) {
                throw new GeneralSecurityException("relay: unknown envelope version");
            }
            String boatId = in.readUTF();
            String capId  = in.readUTF();
            int headerCount = in.readUnsignedShort();
            hb.c_2 headerRange = z.c_2.C(0, headerCount);
            int capacity = oa.a0_2.T(oa.m_2.b0(headerRange, 10));
            LinkedHashMap<String, String> headers =
                    new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
            for (int i = 0; i < headerCount; i++) {
                // Locale.ROOT keeps lower-casing independent of device locale; a repeated name
                // keeps its last value.
                String name = in.readUTF().toLowerCase(Locale.ROOT);
                String value = in.readUTF();
                headers.put(name, value);
            }
            int bodyLen = in.readInt();
            // The 8388608-byte (8 MiB) cap and the negative check run before allocation, so a bad
            // length cannot force a huge array.
            if (bodyLen < 0 || bodyLen > 8388608) {
                throw new GeneralSecurityException("relay: bad body length");
            }
            byte[] body = new byte[bodyLen];
            // Fewer remaining bytes throw EOFException; bytes after the body are ignored.
            in.readFully(body);
            return new RelayRequest(boatId, capId, headers, body);
        } finally {
            in.close();
        }
    }

    /**
     * Decrypt a response frame with the receive key, using
     * {@code RESPONSE_AAD || nonce} as AAD, and read its status and body.
     */
    public static na.i_2 decodeResponse(TrafficKeys keys, byte[] nonce, byte[] ciphertextWithTag)
            throws IOException, GeneralSecurityException {

        // With the nonce in the AAD, a frame checked against any other nonce fails authentication.
        byte[] aad = oa.k_2.l0(
                RESPONSE_AAD, nonce);
        byte[] plaintext = RelayCrypto.decrypt(keys.receiveKey, aad, ciphertextWithTag);

        DataInputStream in = new DataInputStream(new ByteArrayInputStream(plaintext));
        try {
            // Unsigned, so 0 to 65535.
            int status  = in.readUnsignedShort();
            int bodyLen = in.readInt();
            if (bodyLen < 0 || bodyLen > 8388608) {
                throw new GeneralSecurityException("relay: bad body length");
            }
            byte[] body = new byte[bodyLen];
            in.readFully(body);
            return new na.i_2(status, body);
        } finally {
            in.close();
        }
    }

    /**
     * Base64url characters only, no padding, as Handshake encodes keys.
     */
    private static final Pattern REGEX_MATCH =
            Pattern.compile("\"pub\"\\s*:\\s*\"([A-Za-z0-9_-]+)\"");

    /**
     * Returns the {@code pub} value of a JSON document that declares
     * {@code "relay": 1}, or null.
     */
    public static String extractPublicKey(String capabilityDocJson) {
        // \b keeps values such as 10 from counting as 1; without the flag the result is null
        // before pub is searched.
        kb.g_2 relayFlag = new kb.g_2("\"relay\"\\s*:\\s*1\\b");
        if (!relayFlag.H.matcher(capabilityDocJson).find()) return null;
        kb.e_2 m = t6.f_2.f(
                REGEX_MATCH.matcher(capabilityDocJson),
                0,
                capabilityDocJson);
        return m == null ? null : (String) m.a().get(1);
    }
}
