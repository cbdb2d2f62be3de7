// Stands for androidx.core.app.ActivityCompat: d = requestPermissions, e / shouldShow =
// shouldShowRequestPermissionRationale.
package h4;

import android.app.Activity;

public class e_2 {
    public static void d(Activity activity, String[] permissions, int requestCode) { activity.requestPermissions(permissions, requestCode); }

    public static boolean e(Activity activity, String permission) { return activity.shouldShowRequestPermissionRationale(permission); }

    public static boolean shouldShow(Activity activity, String permission) { return e(activity, permission); }
}
