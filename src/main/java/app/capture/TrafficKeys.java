/*
 * Pairs the two keys from deriveKeys, the boat->relay key as sendKey and the relay->boat key as
 * receiveKey.
 */
package app.capture;

import javax.crypto.spec.SecretKeySpec;

public final class TrafficKeys {
    public final SecretKeySpec sendKey;
    public final SecretKeySpec receiveKey;

    public TrafficKeys(SecretKeySpec sendKey, SecretKeySpec receiveKey) {
        this.sendKey = sendKey;
        this.receiveKey = receiveKey;
    }
}
