// Stands for kotlin.coroutines.jvm.internal.ContinuationImpl (the real class does the work;
// s = invokeSuspend, M caches the intercepted continuation).
package ta;

import kotlin.coroutines.Continuation;

public abstract class c_2 extends kotlin.coroutines.jvm.internal.ContinuationImpl implements a_2 {
    public transient ra.d_2 M;

    @SuppressWarnings("unchecked")
    public c_2(ra.d_2 completion) {
        super((Continuation<Object>) (Continuation<?>) completion);
    }

    @SuppressWarnings("unchecked")
    public c_2(ra.d_2 completion, ra.i_2 context) {
        super((Continuation<Object>) (Continuation<?>) completion, context);
    }

    public Object s(Object result) throws Exception {
        throw new IllegalStateException("no body");
    }

    @SuppressWarnings("unchecked")
    static <T extends Throwable> RuntimeException sneaky(Throwable t) throws T {
        throw (T) t;
    }

    @Override
    protected Object invokeSuspend(Object result) {
        try {
            return sa.CoroutineSingletons.toReal(s(result));
        } catch (Exception e) {
            throw sneaky(e);
        }
    }

    public ra.d_2 create(Object value, ra.d_2 completion) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    @Override
    public ra.d_2 q(Object value, ra.d_2 completion) {
        return create(value, completion);
    }

    @Override
    @SuppressWarnings("rawtypes")
    public Continuation create(Object value, Continuation completion) {
        return q(a_2.arg(value), ra.d_2.of(completion));
    }
}
