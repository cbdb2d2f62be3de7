// Stands for kotlinx.coroutines BuildersKt / CoroutineScopeKt / SupervisorKt merged by R8: launch,
// scope(context) = CoroutineScope(context), supervisorJob() = SupervisorJob().
package async;

public class Coroutines {
    public static lb.u1 launch(Object scope, Object context, Object start, Object block, int defaults) {
        return lb.d0_2.r(scope, context, start, block, defaults);
    }

    public static qb.e_2 scope(Object context) { return lb.d0_2.a(context); }

    public static kotlinx.coroutines.CompletableJob supervisorJob() { return kotlinx.coroutines.SupervisorKt.SupervisorJob(null); }
}
