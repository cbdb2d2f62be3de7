// Stand-in for androidx.concurrent.futures.CallbackToFutureAdapter.SafeFuture: L (= target) is the
// inner future its completer resolves; getFuture(resolver) = CallbackToFutureAdapter.getFuture.
package f4;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class l_2<T> implements concurrent.ListenableTask<T> {
    public final java.lang.ref.WeakReference<callback.ScreenController<T>> completerRef;
    public final m_2<T> L;
    public final m_2<T> target;

    public l_2(final callback.ScreenController<T> completer) {
        completerRef = new java.lang.ref.WeakReference<>(completer);
        L = new m_2<T>() {
            @Override protected String pendingToString() {
                callback.ScreenController<T> c = completerRef.get();
                if (c == null) return "Completer object has been garbage collected, future will fail soon";
                return "tag=[" + c.a + "]";
            }
        };
        target = L;
    }

    public static <T> l_2<T> getFuture(j<T> resolver) {
        callback.ScreenController<T> completer = new callback.ScreenController<>();
        l_2<T> future = new l_2<>(completer);
        completer.b = future;
        completer.a = resolver.getClass();
        try {
            Object tag = resolver.j(completer);
            if (tag != null) completer.a = tag;
        } catch (Exception e) {
            future.L.setException(e);
        }
        return future;
    }

    @Override public boolean cancel(boolean mayInterruptIfRunning) {
        callback.ScreenController<T> completer = completerRef.get();
        boolean cancelled = L.cancel(mayInterruptIfRunning);
        if (cancelled && completer != null) {
            completer.a = null;
            completer.b = null;
            if (completer.c != null) completer.c.set(null);
        }
        return cancelled;
    }
    @Override public void addListener(Runnable listener, Executor executor) { L.addListener(listener, executor); }
    @Override public T get() throws InterruptedException, ExecutionException { return L.get(); }
    @Override public T get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException { return L.get(timeout, unit); }
    @Override public boolean isCancelled() { return L.isCancelled(); }
    @Override public boolean isDone() { return L.isDone(); }
    @Override public String toString() { return L.toString(); }
}
