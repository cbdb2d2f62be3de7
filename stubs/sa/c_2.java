// Stands for the continuation of createCoroutineUnintercepted for a suspend function that is not a
// suspend lambda (a context of its own): on the first resume it calls block(receiver, this).
package sa;

import kotlin.coroutines.Continuation;

public final class c_2 extends kotlin.coroutines.jvm.internal.ContinuationImpl implements ra.d_2 {
    public final bb.e_2 H;
    public final Object L;
    private int label;

    @SuppressWarnings("unchecked")
    public c_2(ra.d_2 completion, ra.i_2 context, bb.e_2 block, Object receiver) {
        super((Continuation<Object>) (Continuation<?>) completion, context);
        this.H = block;
        this.L = receiver;
    }

    @Override
    protected Object invokeSuspend(Object result) {
        if (label == 0) {
            label = 1;
            kotlin.ResultKt.throwOnFailure(result);
            return CoroutineSingletons.toReal(H.j(L, this));
        }
        if (label == 1) {
            label = 2;
            kotlin.ResultKt.throwOnFailure(result);
            return result;
        }
        throw new IllegalStateException("This coroutine had already completed");
    }
}
