package app.race2;

import android.content.Context;

/**
 * The upload queue's list of files, refreshed after the sail cache by the background refresh
 * job.
 */
public final class SecondaryCacheStore {
    public static final SecondaryCacheStore INSTANCE = new SecondaryCacheStore();

    private SecondaryCacheStore() {
    }

    /** Scans the recordings again for files to upload and publishes the queue (UploadQueue.buildQueue). */
    public final void refresh(Context context) {
        try {
            UploadQueue.buildQueue(context);
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
