package inbox;

import app.race2.SessionUploader;

/**
 * Waits until the queue of stop and leave requests is empty (SessionUploader.pendingCount at 0),
 * looking every 50 ms. The caller bounds the wait with a timeout. Kind 1 is the only body.
 */
public final class InboxTask extends ta.i_2 implements bb.e_2 {
    public static final long POLL_MS = 50L;

    public final int kind;
    public int label;

    public InboxTask(int arity, ra.d_2 completion, int kind) {
        super(arity, completion);
        this.kind = kind;
    }

    @Override
    public final Object j(Object scope, Object completion) {
        return ((InboxTask) q(scope, (ra.d_2) completion)).s(na.q_2.a);
    }

    @Override
    public final ra.d_2 q(Object value, ra.d_2 completion) {
        return new InboxTask(2, completion, this.kind);
    }

    @Override
    public final Object s(Object result) {
        a.a_2.R(result);
        while (pending() > 0) {
            this.label = 1;
            Object r = lb.d0_2.g(POLL_MS, this);
            if (r == sa.CoroutineSingletons.COROUTINE_SUSPENDED) {
                return r;
            }
        }
        return na.q_2.a;
    }

    private static int pending() {
        Object count = SessionUploader.pendingCount.getValue();
        return count instanceof Number ? ((Number) count).intValue() : 0;
    }
}
