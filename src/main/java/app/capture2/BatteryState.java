package app.capture2;

/** Battery of a history reading. */
public final class BatteryState {
    public final Integer percent;

    public BatteryState(Integer percent) {
        this.percent = percent;
    }
}
