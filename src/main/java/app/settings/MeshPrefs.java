package app.settings;

import android.content.SharedPreferences;

/**
 * Brings older mesh settings up to date before the mesh starts: an on/off flag stored under the
 * old key "mesh" becomes "fleetMesh".
 */
public final class MeshPrefs {
    private MeshPrefs() {
    }

    public static void migrate(SharedPreferences prefs) {
        if (!prefs.contains("mesh") || prefs.contains("fleetMesh")) {
            return;
        }
        try {
            boolean on = prefs.getBoolean("mesh", true);
            prefs.edit().putBoolean("fleetMesh", on).remove("mesh").apply();
        } catch (ClassCastException notAFlag) {
            // "mesh" holds something else; nothing to migrate
        }
    }
}
