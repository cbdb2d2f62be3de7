/*
 * Kinds of permission or device setting a PermissionStatus names in id.
 */
package app.telemetry;

public enum PermissionKind {
    BATTERY_OPT,
    BATTERY_SAVER,
    BACKGROUND,
    DATA_SAVER,
    LOCATION,
    NOTIFICATIONS,
    NETWORK;

    private static final ua.a_2 entries = w8.b_2.x(values());
}
