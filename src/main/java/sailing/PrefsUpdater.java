package sailing;

import android.content.SharedPreferences;

/** Writes the settings file out now. */
public final class PrefsUpdater {
    private PrefsUpdater() {
    }

    /** Commits the settings synchronously, so pending changes are on disk when this returns. */
    public static void update(SharedPreferences prefs) {
        prefs.edit().commit();
    }
}
