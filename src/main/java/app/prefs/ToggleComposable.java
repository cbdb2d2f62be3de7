package app.prefs;

/** Coach photo settings stored on the phone: vision_enabled, vision_mode (interval, events, both), vision_interval_s. */
public final class ToggleComposable {
    public static boolean isEnabled(android.content.SharedPreferences prefs) {
        return prefs.getBoolean("vision_enabled", false);
    }

    public static String getMode(android.content.SharedPreferences prefs) {
        String mode = prefs.getString("vision_mode", "both");
        return app.capture2.CameraPrefs.COACH_MODES.contains(mode) ? mode : "both";
    }

    public static int getInterval(android.content.SharedPreferences prefs) {
        int seconds = prefs.getInt("vision_interval_s", 30);
        return Math.max(3, Math.min(600, seconds));
    }
}
