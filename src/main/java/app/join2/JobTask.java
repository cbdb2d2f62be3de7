package app.join2;

import android.content.Context;

import app.race2.StartSignalController;

/**
 * The start-signal controller's periodic job (kind 4): while the job is active, one poll pass
 * (verdict, repeated OCS alarm, resends, over-the-line list) every POLL_MS.
 */
public final class JobTask extends ta.i_2 implements bb.e_2 {
    public static final long POLL_MS = 1000L;

    public final Context appContext;
    public final int kind;
    public int label;

    public JobTask(Context appContext, ra.d_2 completion, int kind) {
        super(2, completion);
        this.appContext = appContext;
        this.kind = kind;
    }

    @Override
    public final Object j(Object scope, Object completion) {
        return ((JobTask) q(scope, (ra.d_2) completion)).s(na.q_2.a);
    }

    @Override
    public final ra.d_2 q(Object value, ra.d_2 completion) {
        return new JobTask(this.appContext, completion, this.kind);
    }

    @Override
    public final Object s(Object result) {
        a.a_2.R(result);
        while (kotlinx.coroutines.JobKt.isActive(getContext())) {
            StartSignalController.poll(this.appContext);
            this.label = 1;
            Object r = lb.d0_2.g(POLL_MS, this);
            if (r == sa.CoroutineSingletons.COROUTINE_SUSPENDED) {
                return r;
            }
        }
        return na.q_2.a;
    }
}
