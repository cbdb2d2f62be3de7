package app.capture2;

/** Wi-Fi part of a history reading. */
public final class WifiSignal {
    public final Integer level;

    public WifiSignal(Integer level) {
        this.level = level;
    }
}
