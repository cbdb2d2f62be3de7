package app.notify;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.activity.compose.ManagedActivityResultLauncher;

/**
 * Asks for the notification permission (Android 13 and later) through the screen's launcher.
 * granted gets whether notifications may be shown now; the launcher's result updates it later.
 */
public final class NotificationPermission {
    private NotificationPermission() {
    }

    public static void request(SharedPreferences prefs, Context context, ManagedActivityResultLauncher launcher,
            androidx.compose.runtime.MutableState granted, boolean ask) {
        boolean allowed = Build.VERSION.SDK_INT < 33
                || context.checkSelfPermission("android.permission.POST_NOTIFICATIONS") == PackageManager.PERMISSION_GRANTED;
        granted.setValue(Boolean.valueOf(allowed));
        if (!allowed && ask && launcher != null) {
            launcher.launch("android.permission.POST_NOTIFICATIONS");
        }
    }
}
