package prompts;

/**
 * Runtime permissions the app asks for with its own prompt (Android 13 and later): notifications
 * and nearby Wi-Fi devices (the fleet mesh). permission() is the manifest name.
 */
public enum PermissionKind {
    NOTIFICATIONS("android.permission.POST_NOTIFICATIONS"),
    NEARBY("android.permission.NEARBY_WIFI_DEVICES");

    private final String permission;

    PermissionKind(String permission) {
        this.permission = permission;
    }

    public final String permission() {
        return this.permission;
    }
}
