// Stands for androidx.work.impl.WorkLauncher: startWork(id) through the processor on the task executor.
package work;

public class WorkLauncher {
    public final Processor processor;
    public final taskexec.WorkExecutor executor;

    public WorkLauncher(Processor processor, taskexec.WorkExecutor executor) {
        this.processor = processor;
        this.executor = executor;
    }

    public void startWork(t6.j id) { executor.run(new workutils.StartWorkRunnable(processor, id, false, -512)); }
}
