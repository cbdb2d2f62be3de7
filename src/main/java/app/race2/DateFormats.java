package app.race2;

/** Date and time labels, as RecordingUploader formats them. */
public final class DateFormats {
    private DateFormats() {
    }

    public static String format(int mask, long ms, String pattern) {
        return RecordingUploader.formatDateTime(mask, ms, pattern);
    }
}
