package app.mesh;

/**
 * Declaration order fixes each ordinal, so reorder with care.
 */
public enum PairingStatus {
    READY, WAITING, NO_SERVER_KEY, REFUSED, NO_GRANT_OFFLINE, EXPIRED, KEY_FAILED
}
