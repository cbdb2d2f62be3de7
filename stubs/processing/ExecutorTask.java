// Stand-in for an R8 lambda group of Runnables (an int picks the body); the Recorder's retry is
// "run retry on executor".
package processing;

public class ExecutorTask implements Runnable {
    public final Object executor;
    public final int kind;
    public final Object target;
    public ExecutorTask(Object executor, int kind, Object target) { this.executor = executor; this.kind = kind; this.target = target; }
    @Override public void run() {
        if (executor instanceof java.util.concurrent.Executor && target instanceof Runnable) ((java.util.concurrent.Executor) executor).execute((Runnable) target);
        else if (target instanceof Runnable) ((Runnable) target).run();
    }
}
