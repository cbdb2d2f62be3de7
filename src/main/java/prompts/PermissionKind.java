package prompts;

/**
 * Runtime permissions the app asks for from its screens, each with the Android permission it
 * stands for and the first Android version that has it.
 */
public enum PermissionKind {
    NOTIFICATIONS("android.permission.POST_NOTIFICATIONS", 33, coach.tack.app.R.string.app_stop_notif_title, coach.tack.app.R.string.app_stop_notif_body),
    NEARBY("android.permission.NEARBY_WIFI_DEVICES", 33, coach.tack.app.R.string.app_fleet_local, coach.tack.app.R.string.cap_mesh_no_perm);

    private final String permission;
    public final int minSdk;

    private final int label;
    private final int detail;

    private PermissionKind(String permission, int minSdk, int label, int detail) {
        this.permission = permission;
        this.minSdk = minSdk;
        this.label = label;
        this.detail = detail;
    }

    /** Short name of what the permission is for. */
    public final int labelRes() {
        return this.label;
    }

    /** Why the app asks for it. */
    public final int detailRes() {
        return this.detail;
    }

    public final String permission() {
        return this.permission;
    }
}
