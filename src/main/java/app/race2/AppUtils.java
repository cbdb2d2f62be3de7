package app.race2;

/** The shared HTTP client, the time labels of the diagnostics report and what is left to send, as RecordingUploader gives them. */
public final class AppUtils {
    private AppUtils() {
    }

    public static kc.s_2 httpClient() {
        return RecordingUploader.httpClient();
    }

    public static String formatTime(int mask, long ms, boolean seconds) {
        return RecordingUploader.formatTime(mask, ms, seconds);
    }

    public static String formatDateTime(int mask, long ms, String pattern) {
        return RecordingUploader.formatDateTime(mask, ms, pattern);
    }

    /** What is still to be sent, as (files, tests): RecordingUploader.countRecordings. */
    public static na.i_2<Integer, Integer> summary(android.content.Context context) {
        return RecordingUploader.countRecordings(context);
    }
}
