/*
 * Works out the auto-join mode from SharedPreferences. It moves the older boolean autoJoinClub
 * flag over to the autoJoinMode string and marks the result explicit. When no stored or migrated
 * mode exists, it falls back to a default based on the session, which it does not save.
 */
package app.race2;

import android.content.SharedPreferences;

import java.util.List;

public abstract class AutoJoinPrefs {
    public static final List MODES = oa.m_2.V(new String[]{"off", "ask", "always"});

    public static String readJoinMode(SharedPreferences prefs) {
        cb.i_2.f("prefs", prefs);

        boolean explicit = prefs.getBoolean("autoJoinModeExplicit", false);
        String rawMode = prefs.getString("autoJoinMode", null);
        boolean hasLegacy = prefs.contains("autoJoinClub");
        boolean legacyOn = prefs.getBoolean("autoJoinClub", true);

        // A stored string outside MODES is treated as absent, so an unknown value becomes "ask" on
        // the explicit path and follows the legacy rules otherwise.
        if (rawMode != null && !MODES.contains(rawMode)) {
            rawMode = null;
        }
        String mode;
        if (explicit) {
            if (rawMode == null) {
                rawMode = "ask";
            }
            mode = rawMode;
        } else if (hasLegacy) {
            if (!legacyOn) {
                mode = "off";
            } else if (rawMode == null || rawMode.equals("off")) {
                mode = null;
            } else {
                mode = rawMode;
            }
        } else {
            mode = null;
        }

        // Persist a mode migrated from the legacy flag so it counts as explicit from now on.
        if (mode != null && !explicit) {
            prefs.edit()
                    .putString("autoJoinMode", mode)
                    .putBoolean("autoJoinModeExplicit", true)
                    .apply();
        }
        boolean hasSession = ClubPrefs.hasSession(prefs);
        // Only the non-explicit path can arrive here with null. This fallback is never written
        // back, so every call computes it again.
        if (mode == null) {
            return hasSession ? "always" : "ask";
        }
        return mode;
    }
}
