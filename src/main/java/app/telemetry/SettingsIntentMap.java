package app.telemetry;

// Switch table from SettingsScreen ordinals to case labels.
public abstract class SettingsIntentMap {
    /**
     * Indexed by SettingsScreen ordinal. An entry of 0 matches no case label.
     */
    public static final int[] $SwitchMap$y6$SettingsScreen;

    static {
        int[] map = new int[SettingsScreen.values().length];
        // Each lookup is guarded so that a constant missing at run time leaves its entry at 0
        // instead of failing class initialisation.
        try {
            map[SettingsScreen.BATTERY_OPT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[SettingsScreen.BATTERY_SAVER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[SettingsScreen.APP_DETAILS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[SettingsScreen.DATA_SAVER.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[SettingsScreen.LOCATION_SOURCE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            map[SettingsScreen.NOTIFICATIONS.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            map[SettingsScreen.WIRELESS.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$y6$SettingsScreen = map;
    }
}
