package app.horn;

import java.util.List;

/**
 * Where the buoy phone reads its low-battery level: the phone itself or the boat's battery. The
 * label is the value of the buoyLowBattSource setting.
 */
public enum BatterySource {
    PHONE("phone"),
    BOAT("boat");

    private static final List<BatterySource> $ENTRIES = List.of(values());
    private final String label;

    BatterySource(String label) {
        this.label = label;
    }

    public static List<BatterySource> getEntries() {
        return $ENTRIES;
    }

    public final String label() {
        return this.label;
    }
}
