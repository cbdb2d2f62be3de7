// Stands for: androidx.camera.core.impl.utils.executor.HandlerScheduledExecutorService: runs commands on its Handler.
package d0;

import android.os.Handler;
import java.util.concurrent.Executor;

public class g_2 implements Executor {
    public final Handler handler;

    public g_2(Object handler) { this.handler = (Handler) handler; }

    @Override
    public void execute(Runnable command) {
        if (!handler.post(command)) throw new java.util.concurrent.RejectedExecutionException(handler + " is shutting down");
    }

    /** schedule(command, delay, unit): runs command on the handler once the delay has passed; cancel removes it. */
    public java.util.concurrent.ScheduledFuture<?> schedule(Runnable command, long delay, java.util.concurrent.TimeUnit unit) {
        final long runAtMs = android.os.SystemClock.uptimeMillis() + unit.toMillis(delay);
        final java.util.concurrent.FutureTask<Object> task = new java.util.concurrent.FutureTask<>(command, null);
        if (!handler.postAtTime(task, runAtMs)) throw new java.util.concurrent.RejectedExecutionException(handler + " is shutting down");
        return new java.util.concurrent.ScheduledFuture<Object>() {
            @Override public long getDelay(java.util.concurrent.TimeUnit u) {
                return u.convert(runAtMs - android.os.SystemClock.uptimeMillis(), java.util.concurrent.TimeUnit.MILLISECONDS);
            }
            @Override public int compareTo(java.util.concurrent.Delayed o) {
                return Long.compare(getDelay(java.util.concurrent.TimeUnit.MILLISECONDS), o.getDelay(java.util.concurrent.TimeUnit.MILLISECONDS));
            }
            @Override public boolean cancel(boolean mayInterrupt) {
                handler.removeCallbacks(task);
                return task.cancel(mayInterrupt);
            }
            @Override public boolean isCancelled() { return task.isCancelled(); }
            @Override public boolean isDone() { return task.isDone(); }
            @Override public Object get() throws InterruptedException, java.util.concurrent.ExecutionException { return task.get(); }
            @Override public Object get(long t, java.util.concurrent.TimeUnit u)
                    throws InterruptedException, java.util.concurrent.ExecutionException, java.util.concurrent.TimeoutException {
                return task.get(t, u);
            }
        };
    }
}
