package sailing;

/** Where live telemetry goes: the session, the boat and this device. */
public final class TelemetryTarget {
    public final String sessionId;
    public final String boatId;
    public final String deviceId;

    public TelemetryTarget(String sessionId, String boatId, String deviceId) {
        this.sessionId = sessionId;
        this.boatId = boatId;
        this.deviceId = deviceId;
    }
}
