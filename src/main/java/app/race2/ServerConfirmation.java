package app.race2;

/**
 * The server's confirmation of an upload: how much of it arrived (percent, complete), the device it
 * came from, and why it was discarded when it was (null otherwise).
 */
public final class ServerConfirmation {
    public final int percent;
    public final boolean complete;
    public final String deviceName;
    public final String deviceModel;
    public final String discardReason;

    public ServerConfirmation(int percent, boolean complete, String deviceName, String deviceModel, String discardReason) {
        this.percent = percent;
        this.complete = complete;
        this.deviceName = deviceName;
        this.deviceModel = deviceModel;
        this.discardReason = discardReason;
    }
}
