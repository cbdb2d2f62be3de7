package app.race2;

import android.content.Context;

import app.mesh.Outbox;

/** The outbox of spooled server requests, as the background jobs flush it. */
public final class DispatchStore {
    private DispatchStore() {
    }

    /** The outbox's lock (Outbox.lock). */
    public static final Object LOCK = Outbox.lock;

    /** Sends every spooled request to the upload server (Outbox.drainAll); returns how many went out. */
    public static int flush(Context context) {
        return Outbox.drainAll(context, UploadQueue.serverUrl(context));
    }
}
