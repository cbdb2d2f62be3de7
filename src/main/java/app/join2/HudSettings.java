package app.join2;

import java.util.Set;

import oa.d0_2;

public final class HudSettings {
    /**
     * Fixed set of metric keys, built once and shared by every instance.
     */
    public static final Set metricKeys = d0_2.setOf(new String[]{"speed", "vmg"});
    /** The sampling loop's name for metricKeys: the keys marked in a frame built from fresh values. */
    public static final Set<String> trackedKeys = metricKeys;
    public final TargetDefaults store;

    public HudSettings() {
        TargetDefaults targetDefaults = new TargetDefaults();
        this.store = targetDefaults;
    }
}
