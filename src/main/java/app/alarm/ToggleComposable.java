package app.alarm;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

/**
 * The system toggle that lets an SOS alarm show full screen over the lock screen. Before Android 14
 * the permission is granted with the app, so it reads as on.
 */
public final class ToggleComposable {
    public static final ToggleComposable INSTANCE = new ToggleComposable();

    private ToggleComposable() {
    }

    public static boolean isEnabled(Context context) {
        cb.i_2.f("context", context);
        if (Build.VERSION.SDK_INT < 34) {
            return true;
        }
        try {
            NotificationManager nm = context.getSystemService(NotificationManager.class);
            return nm != null && nm.canUseFullScreenIntent();
        } catch (Throwable e) {
            // No answer from the system counts as off, so the toggle is offered.
            return false;
        }
    }
}
