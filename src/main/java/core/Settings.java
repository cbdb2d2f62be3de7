package core;

import android.content.Context;
import android.content.SharedPreferences;

import app.race2.PrefsStore;

/** The app's settings: the one SharedPreferences file the screens read and write. */
public final class Settings {
    public static final Settings INSTANCE = new Settings();

    private Settings() {
    }

    public static SharedPreferences preferences(Context context) {
        return PrefsStore.prefs(context);
    }
}
