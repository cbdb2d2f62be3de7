package app.sync;

import android.content.Context;

import app.race2.RaceController;
import app.race2.Snapshot;

/**
 * The race tick's clock resync: asks the server for the race of the snapshot's session and feeds
 * the answer's clock stamp to RaceController.syncClock. RaceController.syncing is cleared at the
 * end whatever happens, so the next tick may start another resync. clockOffset is the offset the
 * tick saw when it started this resync (null: none yet).
 */
public final class SyncContinuation extends ta.i_2 implements bb.e_2 {
    public final Context context;
    public final Long clockOffset;
    public final Snapshot snapshot;
    public final int kind;

    /** Kind 10: the local recording to send and the server to send it to. */
    public final app.race2.Local local;
    public final String serverUrl;

    /** BackgroundTask case 13, a bring-into-view request: the node, the child's coordinates and bounds. */
    public final app.request.SyncRequest node;
    public final app.layout.LayoutHolder childCoordinates;
    public final kotlin.jvm.functions.Function0 boundsProvider;

    /** Kind 23, the upload manager's first worker (UploadManager.launchWorkers): the manager that runs it. */
    public app.race2.UploadWorkers workers;
    public boolean workerStarted;

    public SyncContinuation(app.race2.UploadWorkers workers, ra.d_2 continuation, int kind) {
        super(2, continuation);
        this.context = null;
        this.clockOffset = null;
        this.snapshot = null;
        this.kind = kind;
        this.local = null;
        this.serverUrl = null;
        this.node = null;
        this.childCoordinates = null;
        this.boundsProvider = null;
        this.workers = workers;
    }

    /**
     * The responder's step of a bring-into-view request (launched beside the parents' step,
     * androidx.lifecycle.n0_2 kind 16): the node brings the child's bounds into its view.
     */
    public SyncContinuation(app.request.SyncRequest node, app.layout.LayoutHolder childCoordinates,
            kotlin.jvm.functions.Function0 boundsProvider, ra.d_2 continuation) {
        super(2, continuation);
        this.context = null;
        this.clockOffset = null;
        this.snapshot = null;
        this.kind = 13;
        this.local = null;
        this.serverUrl = null;
        this.node = node;
        this.childCoordinates = childCoordinates;
        this.boundsProvider = boundsProvider;
    }

    public SyncContinuation(Context context, Long clockOffset, Snapshot snapshot, ra.d_2 continuation, int kind) {
        super(2, continuation);
        this.context = context;
        this.clockOffset = clockOffset;
        this.snapshot = snapshot;
        this.kind = kind;
        this.local = null;
        this.serverUrl = null;
        this.node = null;
        this.childCoordinates = null;
        this.boundsProvider = null;
    }

    /**
     * Kind 10, a recording's upload: arms every file of the local recording for upload to the
     * server (UploadQueue.sendRecording), as the recording row's upload button does.
     */
    public SyncContinuation(Context context, app.race2.Local local, String serverUrl, ra.d_2 continuation, int kind) {
        super(2, continuation);
        this.context = context;
        this.clockOffset = null;
        this.snapshot = null;
        this.kind = kind;
        this.local = local;
        this.serverUrl = serverUrl;
        this.node = null;
        this.childCoordinates = null;
        this.boundsProvider = null;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        return ((SyncContinuation) q(obj, (ra.d_2) obj2)).s(na.q_2.a);
    }

    @Override
    public final ra.d_2 q(Object obj, ra.d_2 continuation) {
        if (this.workers != null) {
            return new SyncContinuation(this.workers, continuation, this.kind);
        }
        if (this.node != null) {
            return new SyncContinuation(this.node, this.childCoordinates, this.boundsProvider, continuation);
        }
        if (this.local != null) {
            return new SyncContinuation(this.context, this.local, this.serverUrl, continuation, this.kind);
        }
        return new SyncContinuation(this.context, this.clockOffset, this.snapshot, continuation, this.kind);
    }

    @Override
    public final Object s(Object result) {
        a.a_2.R(result);
        if (this.workers != null) {
            // The worker's loop resumes this block only when it ends.
            if (this.workerStarted) {
                return na.q_2.a;
            }
            this.workerStarted = true;
            return this.workers.runWorker(this.kind, this);
        }
        if (this.node != null) {
            return this.node.bringChildIntoView(this.childCoordinates, this.boundsProvider);
        }
        if (this.local != null) {
            app.race2.UploadQueue.instance.sendRecording(this.context, this.local.sess.id, this.serverUrl);
            return na.q_2.a;
        }
        try {
            androidx.lifecycle.ClockSyncJob.syncFromServer(this.context, this.snapshot.sessionId);
        } finally {
            RaceController.syncing.set(false);
        }
        return na.q_2.a;
    }
}
