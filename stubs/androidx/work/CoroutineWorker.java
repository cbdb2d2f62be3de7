// Stands for androidx.work.CoroutineWorker: the suspending doWork(continuation) runs in a real coroutine
// (kotlinx runBlocking on Dispatchers.Default) on the scheduler's background thread.
package androidx.work;

import android.content.Context;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

public abstract class CoroutineWorker extends ListenableWorker {
    public CoroutineWorker(Context context, WorkerParameters params) { super(context, params); }

    public abstract Object doWork(ra.d_2 completion);

    @Override
    public final Result startWork() {
        try {
            Object r = BuildersKt.runBlocking(Dispatchers.getDefault(),
                    (kotlin.jvm.functions.Function2<Object, Object, Object>) (scope, cont) -> sa.CoroutineSingletons.toReal(doWork(ra.d_2.of(cont))));
            return (Result) r;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return Result.failure();
        }
    }
}
