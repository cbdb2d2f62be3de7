package app.race2;

/** The answer to POST /v1/devices/presence: the name a coach pushed to this device, null when none is waiting. */
public final class PresenceResult {
    public final PushRecord namePush;

    public PresenceResult(PushRecord namePush) {
        this.namePush = namePush;
    }
}
