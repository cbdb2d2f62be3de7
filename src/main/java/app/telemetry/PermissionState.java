/*
 * Outcomes a permission or setting check reports through PermissionStatus.state.
 */
package app.telemetry;

public enum PermissionState {
    OK, ON,
    RESTRICTED, NO_PERMISSION,
    GPS_OFF, NOT_ALLOWED,
    WIFI, CELL, NONE, OTHER;

    private static final ua.a_2 entries = w8.b_2.x(values());
}
