package prompts;

/**
 * Runtime permissions the app asks for from its screens, each with the Android permission it
 * stands for and the first Android version that has it.
 */
public enum PermissionKind {
    NOTIFICATIONS("android.permission.POST_NOTIFICATIONS", 33),
    NEARBY("android.permission.NEARBY_WIFI_DEVICES", 33);

    private final String permission;
    public final int minSdk;

    private PermissionKind(String permission, int minSdk) {
        this.permission = permission;
        this.minSdk = minSdk;
    }

    public final String permission() {
        return this.permission;
    }
}
