// Stands for kotlinx.coroutines builders and scope functions, merged by R8: BuildersKt (r = launch,
// A = withContext, v = runBlocking), CoroutineScopeKt (a = CoroutineScope(ctx), p = isActive,
// e = cancel, f = coroutineScope), SupervisorKt (c = SupervisorJob()), DelayKt (g = delay),
// TimeoutKt (B = withTimeoutOrNull), JobKt (l = context's job). All do their work in the served
// kotlinx-coroutines; suspending results come back with the app's COROUTINE_SUSPENDED marker.
package lb;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

public final class d0_2 {
    private d0_2() {}

    /** A real context from what the app passes (its own names, null = empty). */
    public static CoroutineContext ctx(Object context) {
        if (context == null) return EmptyCoroutineContext.INSTANCE;
        if (context instanceof ra.i_2.View) return ((ra.i_2.View) context).real;
        if (context instanceof ra.j) return EmptyCoroutineContext.INSTANCE;
        if (context instanceof u1) return ((u1) context).real;
        return (CoroutineContext) context;
    }

    /** A real scope from the app's scope. */
    public static CoroutineScope scope(Object scope) {
        return (CoroutineScope) scope;
    }

    /** A suspend block the real builders can start: the app's suspend lambdas as they are, any other function adapted. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Function2 block(Object block) {
        if (block instanceof kotlin.coroutines.jvm.internal.BaseContinuationImpl) return (Function2) block;
        Function2 f = (Function2) block;
        return (Function2<Object, Object, Object>) (p1, p2) -> sa.CoroutineSingletons.toReal(f.invoke(ta.a_2.arg(p1), ra.d_2.of(p2)));
    }

    @SuppressWarnings("unchecked")
    static Continuation<Object> cont(Object continuation) {
        return (Continuation<Object>) continuation;
    }

    /** launch(scope, context, start, block); null context/start are the defaults. */
    @SuppressWarnings("unchecked")
    public static u1 r(Object scope, Object context, Object start, Object block, int defaults) {
        kotlinx.coroutines.CoroutineStart s = start == null ? kotlinx.coroutines.CoroutineStart.DEFAULT : (kotlinx.coroutines.CoroutineStart) start;
        return m1_2.of(kotlinx.coroutines.BuildersKt.launch(scope(scope), ctx(context), s, block(block)));
    }

    /** CoroutineScope(context) */
    public static qb.e_2 a(Object context) {
        CoroutineContext c = ctx(context);
        if (c.get(Job.Key) == null) c = c.plus(JobKt.Job((Job) null));
        return new qb.e_2(c);
    }

    /** SupervisorJob() */
    public static v1_2 c() {
        return new u1(kotlinx.coroutines.SupervisorKt.SupervisorJob((Job) null));
    }

    /** delay(ms) */
    public static Object g(long ms, Object continuation) {
        return sa.CoroutineSingletons.fromReal(kotlinx.coroutines.DelayKt.delay(ms, cont(continuation)));
    }

    /** runBlocking(context, block) */
    @SuppressWarnings("unchecked")
    public static Object v(Object context, Object block) {
        try {
            return kotlinx.coroutines.BuildersKt.runBlocking(ctx(context), block(block));
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new CancellationException("interrupted");
        }
    }

    /** isActive(scope) */
    public static boolean p(Object scope) {
        return CoroutineScopeKt.isActive(scope(scope));
    }

    /** cancel(scope, cause) */
    public static void e(Object scope, CancellationException cause) {
        CoroutineScopeKt.cancel(scope(scope), cause);
    }

    /** coroutineScope(block) */
    @SuppressWarnings("unchecked")
    public static Object f(Object block, Object continuation) {
        return sa.CoroutineSingletons.fromReal(CoroutineScopeKt.coroutineScope(block(block), cont(continuation)));
    }

    /** withContext(context, block) */
    @SuppressWarnings("unchecked")
    public static Object A(Object context, Object block, Object continuation) {
        return sa.CoroutineSingletons.fromReal(kotlinx.coroutines.BuildersKt.withContext(ctx(context), block(block), cont(continuation)));
    }

    /** withTimeoutOrNull(ms, block) */
    @SuppressWarnings("unchecked")
    public static Object B(long ms, Object block, Object continuation) {
        return sa.CoroutineSingletons.fromReal(kotlinx.coroutines.TimeoutKt.withTimeoutOrNull(ms, block(block), cont(continuation)));
    }

    /** The context's job (CoroutineContext.job). */
    public static m1_2 l(Object context) {
        return m1_2.of(JobKt.getJob(ctx(context)));
    }
}
