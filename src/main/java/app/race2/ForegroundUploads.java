package app.race2;

import android.app.NotificationManager;
import android.content.Context;

/**
 * Runs an upload while an ongoing notification (in the recording channel) shows its title, so the
 * user sees it go on; the notification goes when the upload ends.
 */
public final class ForegroundUploads {
    private ForegroundUploads() {
    }

    /**
     * The upload's result, or null when no notification could be shown (the caller then runs the
     * upload itself). The notification's id comes from name.
     */
    public static Object run(Context context, String name, String title, bb.a_2 upload) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) {
            return null;
        }
        int id = name.hashCode();
        try {
            RecordingUploader.createRecordingChannel(context);
            manager.notify(id, RecordingUploader.buildRecordingNotification(context, title,
                    SailRecorder.getString(coach.tack.app.R.string.rec_saved_uploading), true));
        } catch (RuntimeException e) {
            AppLog.warn("upload", "no upload notification: " + e.getMessage());
            return null;
        }
        try {
            return upload.b();
        } finally {
            manager.cancel(id);
        }
    }
}
