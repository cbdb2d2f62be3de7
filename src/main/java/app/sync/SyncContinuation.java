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

    public SyncContinuation(Context context, Long clockOffset, Snapshot snapshot, ra.d_2 continuation, int kind) {
        super(2, continuation);
        this.context = context;
        this.clockOffset = clockOffset;
        this.snapshot = snapshot;
        this.kind = kind;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        return ((SyncContinuation) q(obj, (ra.d_2) obj2)).s(na.q_2.a);
    }

    @Override
    public final ra.d_2 q(Object obj, ra.d_2 continuation) {
        return new SyncContinuation(this.context, this.clockOffset, this.snapshot, continuation, this.kind);
    }

    @Override
    public final Object s(Object result) {
        a.a_2.R(result);
        try {
            androidx.lifecycle.ClockSyncJob.syncFromServer(this.context, this.snapshot.sessionId);
        } finally {
            RaceController.syncing.set(false);
        }
        return na.q_2.a;
    }
}
