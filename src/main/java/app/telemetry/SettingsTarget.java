/*
 * Settings destinations a PermissionStatus can carry in settingsTarget.
 */
package app.telemetry;

public enum SettingsTarget {
    BATTERY_OPT, BATTERY_SAVER, APP_DETAILS, DATA_SAVER, LOCATION_SOURCE,
    NOTIFICATIONS, WIRELESS;

    private static final ua.a_2 entries = w8.b_2.x(values());
}
