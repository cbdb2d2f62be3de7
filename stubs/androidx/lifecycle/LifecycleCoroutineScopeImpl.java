// Stands for androidx.lifecycle.LifecycleCoroutineScopeImpl: the lifecycleScope of an owner, a supervisor
// scope on the main dispatcher that is cancelled when its lifecycle is destroyed.
package androidx.lifecycle;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;

public final class LifecycleCoroutineScopeImpl implements lb.a0_2, LifecycleEventObserver {
    public final Lifecycle lifecycle;
    private final CoroutineContext context;

    public LifecycleCoroutineScopeImpl(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
        this.context = SupervisorKt.SupervisorJob(null).plus(qb.n_2.a.getImmediate());
        if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) cancel();
        else lifecycle.addObserver(this);
    }

    public Lifecycle getLifecycle() { return lifecycle; }

    @Override
    public CoroutineContext getCoroutineContext() { return context; }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) { check(); }

    private void check() {
        if (lifecycle.getCurrentState().compareTo(Lifecycle.State.DESTROYED) <= 0) {
            lifecycle.removeObserver(this);
            cancel();
        }
    }

    private void cancel() {
        Job job = context.get(Job.Key);
        if (job != null) job.cancel(null);
    }
}
