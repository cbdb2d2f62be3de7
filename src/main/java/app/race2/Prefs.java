package app.race2;

import android.content.Context;
import android.content.SharedPreferences;

/** The app's settings file, as PrefsStore.prefs. */
public final class Prefs {
    private Prefs() {
    }

    /** The same as {@link #of}. */
    public static SharedPreferences get(Context context) {
        return of(context);
    }

    public static SharedPreferences of(Context context) {
        return PrefsStore.prefs(context);
    }
}
