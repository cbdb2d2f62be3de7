package app.race2;

import android.content.Context;
import android.content.SharedPreferences;

/** Keeps the application context for code without one, and gives the settings file. */
public final class AppLifecycle {
    private AppLifecycle() {
    }

    public static void init(Context context) {
        AppGlobals.remember(context);
    }

    public static SharedPreferences prefs(Context context) {
        return PrefsStore.prefs(context);
    }
}
