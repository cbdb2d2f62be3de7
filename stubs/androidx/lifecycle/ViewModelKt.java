// Stands for androidx.lifecycle.ViewModelKt: viewModelScope, a supervisor scope on the main dispatcher
// closed when the model is cleared.
package androidx.lifecycle;

import java.io.Closeable;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;

public final class ViewModelKt {
    private static final String KEY = "androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY";

    private ViewModelKt() {}

    public static lb.a0_2 getViewModelScope(ViewModel model) {
        synchronized (model) {
            Object existing = model.getCloseable(KEY);
            if (existing != null) return (lb.a0_2) existing;
            CloseableScope scope = new CloseableScope(SupervisorKt.SupervisorJob(null).plus(qb.n_2.a.getImmediate()));
            model.addCloseable(KEY, scope);
            return scope;
        }
    }

    static final class CloseableScope implements lb.a0_2, Closeable {
        final CoroutineContext context;
        CloseableScope(CoroutineContext context) { this.context = context; }
        @Override public CoroutineContext getCoroutineContext() { return context; }
        @Override public void close() {
            Job job = context.get(Job.Key);
            if (job != null) job.cancel(null);
        }
    }
}
