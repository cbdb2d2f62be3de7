package app.race2;

import android.app.NotificationManager;
import android.content.Context;

/**
 * Network-side helpers of recordings: the server address, the shared HTTP client, the recording
 * notification and the date labels, most of them as RecordingUploader gives them.
 */
public final class Networking {
    /** Serialises flushes of pending experiment uploads. */
    public static final FlushLock flushLock = new FlushLock();

    /** The shared instance that clip uploads are handed (uploadClip's networking argument). */
    public static final Networking DEFAULT = new Networking();

    private Networking() {
    }

    /** The server the app talks to: the "serverUrl" setting, else the default server. */
    public static String baseUrl(Context context) {
        String stored = PrefsStore.prefs(context).getString("serverUrl", null);
        return stored != null && !stored.trim().isEmpty() ? stored : "https://server.sailing.example";
    }

    public static kc.s_2 sharedClient() {
        return RecordingUploader.httpClient();
    }

    public static android.app.Notification buildRecordingNotification(Context context, String title, String text, boolean silent) {
        return RecordingUploader.buildRecordingNotification(context, title, text, true);
    }

    /** Replaces the text of the recording notification (id 4711). */
    public static void updateNotification(Context context, String title, String text, boolean ongoing) {
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (nm != null) {
            nm.notify(4711, RecordingUploader.buildRecordingNotification(context, title, text, ongoing));
        }
    }

    public static String formatDateTime(int mask, long ms, String pattern) {
        return RecordingUploader.formatDateTime(mask, ms, pattern);
    }

    /** Whether the upload queue is sending a file of this base right now. */
    public static boolean isInFlight(Context context, String baseName) {
        for (FileStatus status : UploadQueue.uploads.values()) {
            if (status.name != null && status.name.startsWith(baseName)
                    && (status.phase == UploadStatus.PREPARING || status.phase == UploadStatus.UPLOADING)) {
                return true;
            }
        }
        return false;
    }

    /** The files' bytes joined in the given order. */
    public static byte[] concatFiles(java.util.List<java.io.File> files) throws java.io.IOException {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        for (java.io.File file : files) {
            out.write(java.nio.file.Files.readAllBytes(file.toPath()));
        }
        return out.toByteArray();
    }

    /**
     * Wakes the upload queue for reason and, after a second for its runner to start, answers who holds
     * the queue's lease (the runner's name), or null when nobody does; OwnerContinuation2 keeps this
     * and the context across that wait.
     */
    public Object fetchOwner(Context context, String reason, ra.d_2 continuation) {
        OwnerContinuation2 frame;
        if (continuation instanceof OwnerContinuation2 && (((OwnerContinuation2) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (OwnerContinuation2) continuation;
            frame.label -= Integer.MIN_VALUE;
            kotlin.ResultKt.throwOnFailure(frame.result);
        } else {
            frame = new OwnerContinuation2(this, continuation);
            frame.networking = this;
            frame.context = context;
            UploadQueue.wake(UploadQueue.instance, context, reason, null, 4);
            frame.label = 1;
            if (lb.d0_2.g(1000L, frame) == sa.CoroutineSingletons.COROUTINE_SUSPENDED) {
                return sa.CoroutineSingletons.COROUTINE_SUSPENDED;
            }
        }
        OwnerLease lease = UploadQueue.lease;
        synchronized (lease) {
            return lease.isHeld(System.currentTimeMillis()) ? lease.owner : null;
        }
    }

    /** Queues a saved log for upload to station (RecordingUploader.queueFile). */
    public static void queueFile(Context context, java.io.File log, String station) {
        RecordingUploader.queueFile(context, log, station);
    }

    public static String formatIsoDate(long ms) {
        return RecordingUploader.formatIsoDate(ms);
    }
}
