package app.common;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Clock times on the SOS screens, in the phone's time zone: "14:05:09" with seconds, "14:05"
 * without. The first argument is the caller's variant (12: a position or delivery time, 14: since
 * when an alert is open) and does not change the text.
 */
public final class TimeFormat {
    private TimeFormat() {
    }

    public static String format(int variant, long ms, boolean withSeconds) {
        SimpleDateFormat format = new SimpleDateFormat(withSeconds ? "HH:mm:ss" : "HH:mm", Locale.getDefault());
        return format.format(new Date(ms));
    }
}
