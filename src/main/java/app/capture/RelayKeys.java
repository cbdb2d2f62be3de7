package app.capture;

/**
 * The relay key material CaptureTask reads while probing a relay: the request associated data
 * (RelayCrypto.REQUEST_AAD) and the public key of a relay's /healthz document.
 */
public final class RelayKeys {
    public static final byte[] keyBytes = RelayCrypto.REQUEST_AAD;

    private RelayKeys() {
    }

    public static String extractPublicKey(String capabilityDocJson) {
        return RelayCrypto.extractPublicKey(capabilityDocJson);
    }
}
