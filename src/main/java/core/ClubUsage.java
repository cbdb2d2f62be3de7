package core;

import android.content.SharedPreferences;

/**
 * Remembers the last use of a club on this device: which club, what was done with it and when.
 */
public final class ClubUsage {
    private ClubUsage() {
    }

    public static void record(SharedPreferences prefs, String clubId, ClubAction action) {
        cb.i_2.f("prefs", prefs);
        cb.i_2.f("action", action);
        // A blank club id has nothing to record.
        if (clubId == null || clubId.trim().isEmpty()) {
            return;
        }
        String key = action.name().toLowerCase(java.util.Locale.ROOT);
        int count = prefs.getInt("clubUsage." + clubId + "." + key, 0);
        prefs.edit()
                .putInt("clubUsage." + clubId + "." + key, count + 1)
                .putString("clubLastUsedId", clubId)
                .putLong("clubLastUsedAt", System.currentTimeMillis())
                .apply();
    }
}
