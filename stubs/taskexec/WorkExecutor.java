// Stands for androidx.work.impl.utils.taskexecutor.TaskExecutor: run(runnable) = executeOnTaskThread.
package taskexec;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class WorkExecutor {
    public final Executor executor = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "work-task");
        t.setDaemon(true);
        return t;
    });

    public void run(Runnable r) { executor.execute(r); }
}
