package app.race2;

import java.util.List;

/**
 * The location power-save modes PowerManager reports (getLocationPowerSaveMode): 0 no change,
 * 1 GPS off with the screen off, 2 all location off with the screen off, 3 foreground only,
 * 4 requests throttled with the screen off.
 */
public final class LocationModes {
    public static final List<Integer> ALL = List.of(0, 1, 2, 3, 4);

    private LocationModes() {
    }
}
