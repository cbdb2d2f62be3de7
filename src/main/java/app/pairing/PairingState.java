package app.pairing;

/**
 * This phone's pairing with the other phone on the boat: whether it is paired, and the session
 * the pair sails in (id, name, join code; empty when none).
 */
public final class PairingState {
    public final boolean paired;
    public final String sessionId;
    public final String sessionName;
    public final String sessionCode;

    public PairingState(boolean paired, String sessionId, String sessionName, String sessionCode) {
        this.paired = paired;
        this.sessionId = sessionId;
        this.sessionName = sessionName;
        this.sessionCode = sessionCode;
    }

    @Override
    public final String toString() {
        return "PairingState(paired=" + this.paired + ", sessionId=" + this.sessionId + ", sessionName="
                + this.sessionName + ", sessionCode=" + this.sessionCode + ")";
    }
}
