package app.dispatch;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PublicKey;
import java.security.spec.ECGenParameterSpec;
import java.util.Base64;

import app.capture.LruCache;
import app.capture.RelayCrypto;
import app.capture.TrafficKeys;

/**
 * The relay's side of the boat handshake: one P-256 keypair for the life of the relay server,
 * its public key published base64url-encoded (no padding) on /healthz, and the traffic keys of
 * each boat key, derived with ECDH as the boat derives them (boat key first, relay key second)
 * and kept per boat key (the last 64 used).
 */
public final class RelayKeyStore {
    public final int kind;
    public final Object publicKeyB64;
    private final KeyPair keyPair;
    private final LruCache sessions = new LruCache(0.75f, 16, 0, true);

    public RelayKeyStore(int kind) {
        this.kind = kind;
        try {
            KeyPairGenerator gen = KeyPairGenerator.getInstance("EC");
            gen.initialize(new ECGenParameterSpec("secp256r1"), RelayCrypto.SHARED_RANDOM);
            this.keyPair = gen.generateKeyPair();
        } catch (Exception e) {
            throw new IllegalStateException("relay keypair", e);
        }
        this.publicKeyB64 = Base64.getUrlEncoder().withoutPadding().encodeToString(this.keyPair.getPublic().getEncoded());
    }

    /** Traffic keys shared with the boat whose public key this is; throws on a malformed key. */
    public final synchronized Object deriveKeys(String boatPublicKeyB64) throws Exception {
        TrafficKeys known = (TrafficKeys) this.sessions.get(boatPublicKeyB64);
        if (known != null) {
            return known;
        }
        PublicKey boatKey = RelayCrypto.parsePublicKey(boatPublicKeyB64);
        TrafficKeys keys = RelayCrypto.deriveKeys(this.keyPair.getPrivate(), boatKey, boatKey.getEncoded(),
                this.keyPair.getPublic().getEncoded());
        this.sessions.put(boatPublicKeyB64, keys);
        return keys;
    }
}
