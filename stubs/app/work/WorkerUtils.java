// Stand-in for androidx.compose.animation.core.SuspendAnimationKt (the members its callers use, as plain holders).
package app.work;

public class WorkerUtils {

    /** updateState(scope, state): copies the scope's value and velocity into the state */
    public static void sync(WorkerScope scope, Object state) {}
}
