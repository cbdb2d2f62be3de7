// Stands for: kotlinx.coroutines BuildersKt / CoroutineScopeKt / JobKt / SupervisorKt (R8-merged, readable name):
// launch, withContext, scopeOf / newScope / createScope = CoroutineScope(ctx), newJob = Job(), supervisorJob =
// SupervisorJob(), emptyContext = EmptyCoroutineContext. The work is done by the served kotlinx-coroutines through lb.d0_2.
package coroutines;

public class Coroutines {
    protected Coroutines() {}

    public static lb.u1 launch(Object scope, Object context, Object start, Object block, int defaults) {
        return lb.d0_2.r(scope, context, start, block, defaults);
    }

    public static Object withContext(Object context, Object block, Object continuation) { return lb.d0_2.A(context, block, continuation); }

    public static qb.e_2 scopeOf(Object context) { return lb.d0_2.a(context); }

    public static qb.e_2 newScope(Object context) { return lb.d0_2.a(context); }

    public static qb.e_2 createScope(Object context) { return lb.d0_2.a(context); }

    public static lb.u1 newJob() { return lb.m1_2.of(kotlinx.coroutines.JobKt.Job((kotlinx.coroutines.Job) null)); }

    public static lb.v1_2 supervisorJob() { return lb.d0_2.c(); }

    public static kotlin.coroutines.CoroutineContext emptyContext() { return kotlin.coroutines.EmptyCoroutineContext.INSTANCE; }
}
