package app.race2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class SettingsLauncher {

    public static final SettingsLauncher INSTANCE = new SettingsLauncher();

    // requestUnrestricted: asks to let the app run without battery optimization, falling back to the
    // app's details page.
    public static void launch(Context c) {
        cb.i_2.f("c", c);
        try {
            c.startActivity(new Intent("android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS",
                    Uri.fromParts("package", c.getPackageName(), null)).addFlags(268435456));
        } catch (Throwable e) {
            try {
                c.startActivity(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS",
                        Uri.fromParts("package", c.getPackageName(), null)).addFlags(268435456));
            } catch (Throwable e2) {
                a.a_2.o(e2);
            }
        }
    }

    /** launch under the name the settings rows call it. */
    public static void open(Context c) {
        launch(c);
    }

    // Opens the storage settings, falling back to the app's details page.
    public static void openStorageSettings(Context c) {
        cb.i_2.f("c", c);
        Object outcome = null;
        Intent intent = new Intent("android.settings.INTERNAL_STORAGE_SETTINGS").addFlags(268435456);
        try {
            c.startActivity(intent);
            // Success and failure are both captured as a value instead of propagating out of the
            // try.
            outcome = na.q_2.a;
        } catch (Throwable e) {
            outcome = a.a_2.o(e);
        }
        Throwable failure = na.l_2.a(outcome);
        // The app details page is tried only when the first launch threw, for example when no
        // activity handles the storage settings action.
        if (failure != null) {
            try {
                Intent intent2 = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.fromParts("package", c.getPackageName(), null)).addFlags(268435456);
                c.startActivity(intent2);
            } catch (Throwable e2) {
                // A failure of the fallback launch is caught here and not rethrown.
                a.a_2.o(e2);
            }
        }
    }

}
