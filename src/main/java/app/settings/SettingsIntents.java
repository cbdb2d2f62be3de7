package app.settings;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.telemetry.SettingsTarget;

/** The system settings screen for each setting the readiness checks point at. */
public final class SettingsIntents {
    private SettingsIntents() {
    }

    public static Intent forTarget(Context ctx, SettingsTarget target) {
        cb.i_2.f("ctx", ctx);
        cb.i_2.f("target", target);
        String packageName = ctx.getPackageName();
        switch (app.telemetry.SettingsIntentMap.$SwitchMap$y6$SettingsScreen[target.ordinal()]) {
            case 1:
                return new Intent("android.settings.IGNORE_BATTERY_OPTIMIZATION_SETTINGS");
            case 2:
                return new Intent("android.settings.BATTERY_SAVER_SETTINGS");
            case 4:
                return new Intent("android.settings.IGNORE_BACKGROUND_DATA_RESTRICTIONS_SETTINGS",
                        Uri.fromParts("package", packageName, null));
            case 5:
                return new Intent("android.settings.LOCATION_SOURCE_SETTINGS");
            case 6:
                return new Intent("android.settings.APP_NOTIFICATION_SETTINGS")
                        .putExtra("android.provider.extra.APP_PACKAGE", packageName);
            case 7:
                return new Intent("android.settings.WIRELESS_SETTINGS");
            case 3:
            default:
                return new Intent("android.settings.APPLICATION_DETAILS_SETTINGS",
                        Uri.fromParts("package", packageName, null));
        }
    }
}
