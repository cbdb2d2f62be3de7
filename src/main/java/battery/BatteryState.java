package battery;

/** Battery level and charging state at one moment. */
public final class BatteryState {
    public final int percent;
    public final boolean charging;
    public final long atMs;

    public BatteryState(int percent, boolean charging, long atMs) {
        this.percent = percent;
        this.charging = charging;
        this.atMs = atMs;
    }
}
