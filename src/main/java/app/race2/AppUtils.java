package app.race2;

/** The shared HTTP client and the time labels of the diagnostics report, as RecordingUploader gives them. */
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

    /**
     * What is still to be sent: the files waiting in the upload queue and the requests waiting in
     * the outbox, as (files, requests).
     */
    public static na.i_2<Integer, Integer> summary(android.content.Context context) {
        int files;
        try {
            files = UploadQueue.buildQueue(context).size();
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
        return new na.i_2<>(files, app.mesh.Outbox.load(context).size());
    }
}
