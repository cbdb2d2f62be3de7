package core;

import android.content.SharedPreferences;

/** Counts app launches and keeps the time of the first and the last one in the settings. */
public final class UsageTracker {
    private UsageTracker() {
    }

    public static void recordLaunch(SharedPreferences prefs, long now) {
        cb.i_2.f("prefs", prefs);
        SharedPreferences.Editor editor = prefs.edit();
        if (!prefs.contains("firstLaunchAt")) {
            editor.putLong("firstLaunchAt", now);
        }
        editor.putLong("lastLaunchAt", now)
                .putInt("launchCount", prefs.getInt("launchCount", 0) + 1)
                .apply();
    }
}
