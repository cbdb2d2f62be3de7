// Stands for the Task listener wrapper (zzh/zzj/zzl/zzn): an executor and a listener, told on completion as
// the listener's kind asks (complete, cancelled, success or failure).
package t8;

import java.util.concurrent.Executor;

public class k_2 {
    public final Executor executor;
    public final Object listener;
    public final int kind;

    public k_2(Executor executor, Object listener) { this(executor, listener, 0); }

    public k_2(Executor executor, Object listener, int kind) {
        this.executor = executor != null ? executor : Runnable::run;
        this.listener = listener;
        this.kind = kind;
    }

    void run(m_2 task) {
        executor.execute(() -> {
            if (kind == 1) {
                if (task.i() && listener instanceof com.google.android.gms.tasks.OnSuccessListener) ((com.google.android.gms.tasks.OnSuccessListener) listener).onSuccess(task.result);
            } else if (kind == 2) {
                if (!task.i() && !task.d && listener instanceof com.google.android.gms.tasks.OnFailureListener) ((com.google.android.gms.tasks.OnFailureListener) listener).onFailure(task.f());
            } else {
                if (listener instanceof tasks.CompleteListener) ((tasks.CompleteListener) listener).onComplete(task);
                else if (task.d && listener instanceof b_2) ((b_2) listener).onCanceled();
            }
        });
    }
}
