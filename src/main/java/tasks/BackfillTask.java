package tasks;

import android.content.Context;

/**
 * The backfill queue's drain job (BackfillQueue.startBackfill) as a suspend lambda: it runs
 * m1.c0_2's mode 1 for the context, which posts the queued files while online and waits between
 * rounds until the queue is empty.
 */
public final class BackfillTask extends ta.i_2 implements bb.e_2 {
    public final Context context;
    public final int variant;
    public int label;

    public BackfillTask(Context context, ra.d_2 continuation, int variant) {
        super(2, continuation);
        this.context = context;
        this.variant = variant;
    }

    @Override
    public final Object j(Object scope, Object continuation) {
        return ((BackfillTask) q(scope, (ra.d_2) continuation)).s(na.q_2.a);
    }

    @Override
    public final ra.d_2 q(Object obj, ra.d_2 continuation) {
        return new BackfillTask(this.context, continuation, this.variant);
    }

    @Override
    public final Object s(Object result) {
        a.a_2.R(result);
        if (this.label == 0) {
            this.label = 1;
            Object outcome = new m1.c0_2(this.variant, this.context, 0).run(this);
            if (outcome == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return outcome;
            }
        }
        return na.q_2.a;
    }
}
