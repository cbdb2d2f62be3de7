// Stands for androidx.work.Worker: doWork() runs on the background thread.
package androidx.work;

import android.content.Context;

public abstract class Worker extends ListenableWorker {
    public Worker(Context context, WorkerParameters params) { super(context, params); }

    public abstract Result doWork();

    @Override
    public final Result startWork() { return doWork(); }
}
