/*
 * Final-field record tying a permission kind to its state, a request code and a settings target;
 * with no equals or hashCode override it compares by identity.
 */
package app.telemetry;

public final class PermissionStatus {
    public final PermissionKind id;
    public final PermissionState state;
    public final int requestCode;
    public final SettingsTarget settingsTarget;

    public PermissionStatus(PermissionKind id, PermissionState state, int requestCode, SettingsTarget settingsTarget) {
        this.id = id;
        this.state = state;
        this.requestCode = requestCode;
        this.settingsTarget = settingsTarget;
    }

}
