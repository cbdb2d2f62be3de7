/*
 * Builds, once at class load, an array indexed by SettingsTarget ordinal that gives each listed
 * constant a case number from 1 to 7.
 */
package app.telemetry;

// Switch table from SettingsScreen ordinals to case labels.
public abstract class SettingsIntentMap {
    public static final int[] $SwitchMap$y6$SettingsScreen;

    static {
        // Sized to the enum's current constant count; any constant without an entry keeps 0, which
        // matches none of the case numbers.
        int[] map = new int[SettingsTarget.values().length];
        // A listed constant that no longer exists raises NoSuchFieldError, which is swallowed so
        // the remaining entries are still filled.
        try {
            map[SettingsTarget.BATTERY_OPT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[SettingsTarget.BATTERY_SAVER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[SettingsTarget.APP_DETAILS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[SettingsTarget.DATA_SAVER.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[SettingsTarget.LOCATION_SOURCE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            map[SettingsTarget.NOTIFICATIONS.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            map[SettingsTarget.WIRELESS.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$y6$SettingsScreen = map;
    }
}
