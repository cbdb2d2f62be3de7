// Stands for kotlinx.coroutines.internal.DispatchedContinuation: resumes the continuation through
// its dispatcher (in place when the dispatcher needs no dispatch).
package qb;

import kotlin.coroutines.CoroutineContext;

public final class h_2 implements ra.d_2 {
    public final lb.w_2 H;
    public final ra.d_2 L;

    public h_2(lb.w_2 dispatcher, ra.d_2 continuation) {
        this.H = dispatcher;
        this.L = continuation;
    }

    @Override
    public CoroutineContext getContext() { return L.getContext(); }

    @Override
    public void resumeWith(Object result) {
        CoroutineContext context = L.getContext();
        if (H.isDispatchNeeded(context)) H.dispatch(context, () -> L.resumeWith(result));
        else L.resumeWith(result);
    }
}
