package app.prefs;

/** Coach photo settings stored on the phone: vision_enabled, vision_mode (interval, events, both), vision_interval_s (a string, 3..600 s, 60 by default). */
public final class ToggleComposable {
    public static boolean isEnabled(android.content.SharedPreferences prefs) {
        return prefs.getBoolean("vision_enabled", false);
    }

    public static String getMode(android.content.SharedPreferences prefs) {
        String mode = prefs.getString("vision_mode", "both");
        return app.capture2.CameraPrefs.COACH_MODES.contains(mode) ? mode : "both";
    }

    public static int getInterval(android.content.SharedPreferences prefs) {
        // Stored as a string (the settings page's text field, the coach's settings); 60 when unset or not a number.
        String text = prefs.getString("vision_interval_s", "60");
        Integer seconds = text != null ? kb.j.toIntOrNull(text) : null;
        return Math.max(3, Math.min(600, seconds != null ? seconds : 60));
    }
}
