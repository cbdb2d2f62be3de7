package remote;

/** How long a coach-requested clip may run. */
public final class RecordLimits {
    /** Clip length in minutes (rec_minutes, 1..10, default 2). */
    public static int minutes(android.content.SharedPreferences prefs) {
        int m = prefs.getInt("rec_minutes", 2);
        return Math.max(1, Math.min(10, m));
    }
}
