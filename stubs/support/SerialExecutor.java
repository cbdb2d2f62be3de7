// Stands for: androidx.camera.core.impl.utils.executor.SequentialExecutor (recorder.sequentialExecutor)
// skeleton (generated from call sites)
package support;

@SuppressWarnings({"unchecked", "rawtypes"})
public class SerialExecutor implements java.util.concurrent.Executor {
    private final java.util.ArrayDeque<Runnable> tasks = new java.util.ArrayDeque<>();
    private final java.util.concurrent.Executor delegate;
    private Runnable active;

    public SerialExecutor() {
        this(java.util.concurrent.Executors.newSingleThreadExecutor());
    }

    /** Runs the tasks one after another, in the order given, on the delegate. */
    public SerialExecutor(java.util.concurrent.Executor delegate) {
        this.delegate = delegate;
    }

    @Override
    public synchronized void execute(Runnable command) {
        tasks.add(() -> {
            try {
                command.run();
            } finally {
                scheduleNext();
            }
        });
        if (active == null) {
            scheduleNext();
        }
    }

    private synchronized void scheduleNext() {
        active = tasks.poll();
        if (active != null) {
            delegate.execute(active);
        }
    }
}
