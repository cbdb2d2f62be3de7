// Stands for the restricted continuation of createCoroutineUnintercepted for a suspend function that
// is not a suspend lambda (EmptyCoroutineContext): on the first resume it calls block(receiver, this).
package sa;

import kotlin.coroutines.Continuation;

public final class b_2 extends kotlin.coroutines.jvm.internal.RestrictedContinuationImpl implements ra.d_2 {
    public final bb.e_2 H;
    public final Object L;
    private int label;

    @SuppressWarnings("unchecked")
    public b_2(bb.e_2 block, ra.d_2 completion, Object receiver) {
        super((Continuation<Object>) (Continuation<?>) completion);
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
