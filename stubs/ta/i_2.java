// Stands for kotlin.coroutines.jvm.internal.SuspendLambda (the real class does the work; s =
// invokeSuspend, q = create). Real coroutine builders call create/invoke with real scopes and
// continuations: they reach the app's bodies in the app's names (see ta.a_2.arg).
package ta;

import kotlin.coroutines.Continuation;

public abstract class i_2 extends kotlin.coroutines.jvm.internal.SuspendLambda implements a_2 {
    @SuppressWarnings("unchecked")
    public i_2(int arity, ra.d_2 completion) {
        super(arity, (Continuation<Object>) (Continuation<?>) completion);
    }

    public i_2(int arity) {
        super(arity);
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

    @Override
    @SuppressWarnings("rawtypes")
    public Continuation create(Continuation completion) {
        return q(null, ra.d_2.of(completion));
    }

    /** Whether a subclass writes its body as invoke(..) rather than as l/j/i. */
    private boolean ownInvoke(Class<?>... params) {
        try {
            return getClass().getMethod("invoke", params).getDeclaringClass() != i_2.class;
        } catch (NoSuchMethodException e) {
            return false;
        }
    }

    public Object l(Object p1) {
        if (ownInvoke(Object.class)) return invoke(p1);
        throw new UnsupportedOperationException("no one-argument body");
    }

    public Object j(Object p1, Object p2) {
        if (ownInvoke(Object.class, Object.class)) return invoke(p1, p2);
        throw new UnsupportedOperationException("no two-argument body");
    }

    public Object i(Object p1, Object p2, Object p3) {
        if (ownInvoke(Object.class, Object.class, Object.class)) return invoke(p1, p2, p3);
        throw new UnsupportedOperationException("no three-argument body");
    }

    public Object invoke(Object p1) { return sa.CoroutineSingletons.toReal(l(ra.d_2.of(p1))); }

    public Object invoke(Object p1, Object p2) { return sa.CoroutineSingletons.toReal(j(a_2.arg(p1), ra.d_2.of(p2))); }

    public Object invoke(Object p1, Object p2, Object p3) { return sa.CoroutineSingletons.toReal(i(a_2.arg(p1), a_2.arg(p2), ra.d_2.of(p3))); }
}
