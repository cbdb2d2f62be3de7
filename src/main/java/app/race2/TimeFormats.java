package app.race2;

/** Same clock-time labels as TimeFormat, under the name some screens use. */
public final class TimeFormats {
    private TimeFormats() {
    }

    public static String formatTime(int mask, long ms, boolean withSeconds) {
        return TimeFormat.formatTime(mask, ms, withSeconds);
    }

    public static String formatMillis(int mask, long ms, boolean withSeconds) {
        return TimeFormat.formatTime(mask, ms, withSeconds);
    }
}
