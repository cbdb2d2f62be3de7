package device;

import android.content.Context;
import android.content.Intent;

/**
 * Opens system screens. openCallerIdFilterList opens the phone's call blocking settings, falling
 * back to the app's own settings page when the phone has none.
 */
public final class SettingsIntents {
    private SettingsIntents() {
    }

    public static void openCallerIdFilterList(Context context) {
        // 268435456 is FLAG_ACTIVITY_NEW_TASK: the context may not be an Activity.
        try {
            context.startActivity(new Intent("android.telecom.action.MANAGE_BLOCKED_NUMBERS").addFlags(268435456));
        } catch (Throwable th) {
            try {
                context.startActivity(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS",
                        android.net.Uri.fromParts("package", context.getPackageName(), null)).addFlags(268435456));
            } catch (Throwable th2) {
                a.a_2.o(th2);
            }
        }
    }
}
