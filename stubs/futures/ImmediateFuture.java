// Stand-in for androidx.camera.core.impl.utils.futures.ImmediateFuture: kind 0 holds a value,
// kind 1 a failure (the value is the Throwable). NULL = the null value.
package futures;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public class ImmediateFuture implements concurrent.ListenableTask<Object> {
    public static final ImmediateFuture NULL = new ImmediateFuture(0, null);
    public final int kind;
    public final Object value;

    public ImmediateFuture(int kind, Object value) { this.kind = kind; this.value = value; }

    @Override public void addListener(Runnable listener, Executor executor) {
        if (listener == null || executor == null) throw new NullPointerException();
        try { executor.execute(listener); } catch (RuntimeException e) {
            android.util.Log.e("ImmediateFuture", "Experienced RuntimeException while attempting to notify " + listener + " on Executor " + executor, e);
        }
    }
    @Override public boolean cancel(boolean mayInterruptIfRunning) { return false; }
    @Override public boolean isCancelled() { return false; }
    @Override public boolean isDone() { return true; }
    @Override public Object get() throws ExecutionException {
        if (kind == 1) throw new ExecutionException((Throwable) value);
        return value;
    }
    @Override public Object get(long timeout, TimeUnit unit) throws ExecutionException { return get(); }
    @Override public String toString() {
        return super.toString() + (kind == 1 ? "[status=FAILURE, cause=[" + value + "]]" : "[status=SUCCESS, result=[" + value + "]]");
    }
}
