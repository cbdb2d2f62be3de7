package app.race2;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Local clock times and dates for labels. The first argument is the Kotlin default-argument
 * mask of the call: bit 1 set means "seconds" was not given (no seconds), bit 1 clear uses
 * the flag.
 */
public final class TimeFormat {
    private TimeFormat() {
    }

    /** "HH:mm", or "HH:mm:ss" with seconds, in the device's zone. */
    public static String formatTime(int mask, long ms, boolean withSeconds) {
        boolean seconds = (mask & 2) == 0 && withSeconds;
        return new SimpleDateFormat(seconds ? "HH:mm:ss" : "HH:mm", Locale.getDefault()).format(new Date(ms));
    }

    public static String formatMillis(int mask, long ms, boolean withSeconds) {
        return formatTime(mask, ms, withSeconds);
    }

    /** The date in the given pattern ("d MMM yyyy" when none is given). */
    public static String formatDate(int mask, long ms, String pattern) {
        String p = (mask & 2) != 0 || pattern == null ? "d MMM yyyy" : pattern;
        return new SimpleDateFormat(p, Locale.getDefault()).format(new Date(ms));
    }
}
