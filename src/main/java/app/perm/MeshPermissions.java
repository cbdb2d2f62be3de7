package app.perm;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

/**
 * Whether the fleet mesh may run: Wi-Fi Aware needs NEARBY_WIFI_DEVICES from Android 13 on, and
 * fine location before.
 */
public final class MeshPermissions {
    private MeshPermissions() {
    }

    public static boolean granted(Context context) {
        String permission = Build.VERSION.SDK_INT >= 33 ? "android.permission.NEARBY_WIFI_DEVICES"
                : "android.permission.ACCESS_FINE_LOCATION";
        return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }
}
