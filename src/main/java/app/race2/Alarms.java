package app.race2;

import android.content.Context;
import android.content.SharedPreferences;

/** The settings file, as the mesh carrier reads it. */
public final class Alarms {
    private Alarms() {
    }

    public static SharedPreferences prefs(Context context) {
        return PrefsStore.prefs(context);
    }
}
