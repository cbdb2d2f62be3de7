// Stands for kotlinx.coroutines BuildersKt, CoroutineScopeKt, SupervisorKt and JobKt, merged:
// launch, withContext, scopeOf/newScope/scope = CoroutineScope(ctx), newJob = Job(), supervisorJob.
package lb;

public final class Coroutines {
    private Coroutines() {}

    public static u1 launch(Object scope, Object context, Object start, Object block, int defaults) {
        return d0_2.r(scope, context, start, block, defaults);
    }

    public static Object withContext(Object context, Object block, Object continuation) {
        return d0_2.A(context, block, continuation);
    }

    public static qb.e_2 scopeOf(Object context) { return d0_2.a(context); }

    public static qb.e_2 newScope(Object context) { return d0_2.a(context); }

    public static qb.e_2 scope(Object context) { return d0_2.a(context); }

    public static qb.e_2 createScope(Object context) { return d0_2.a(context); }

    public static v1_2 newJob() { return new u1(kotlinx.coroutines.JobKt.Job((kotlinx.coroutines.Job) null)); }

    public static v1_2 supervisorJob() { return d0_2.c(); }
}
