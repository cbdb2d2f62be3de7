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
        switch (target) {
            case BATTERY_OPT:
                return new Intent("android.settings.IGNORE_BATTERY_OPTIMIZATION_SETTINGS");
            case BATTERY_SAVER:
                return new Intent("android.settings.BATTERY_SAVER_SETTINGS");
            case DATA_SAVER:
                return new Intent("android.settings.IGNORE_BACKGROUND_DATA_RESTRICTIONS_SETTINGS",
                        Uri.fromParts("package", packageName, null));
            case LOCATION_SOURCE:
                return new Intent("android.settings.LOCATION_SOURCE_SETTINGS");
            case NOTIFICATIONS:
                return new Intent("android.settings.APP_NOTIFICATION_SETTINGS")
                        .putExtra("android.provider.extra.APP_PACKAGE", packageName);
            case WIRELESS:
                return new Intent("android.settings.WIRELESS_SETTINGS");
            case APP_DETAILS:
            default:
                return new Intent("android.settings.APPLICATION_DETAILS_SETTINGS",
                        Uri.fromParts("package", packageName, null));
        }
    }
}
