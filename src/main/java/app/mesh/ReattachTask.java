package app.mesh;

import android.content.Context;

/** Posted by MeshRelay.scheduleRetry: attaches to Wi-Fi Aware again once the back-off has passed. */
public final class ReattachTask implements Runnable {
    public final Context context;
    public final int kind;

    public ReattachTask(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
        MeshRelay.attach(this.context);
    }
}
