// Stand-in for androidx.camera.core.impl.utils.futures.FutureChain: a future whose completer (L) is
// attached once by its resolver.
package e0;

public class d_2<V> implements concurrent.ListenableTask<V> {
    public callback.ScreenController<V> L;
    public final concurrent.ListenableTask<V> delegate;

    public d_2(concurrent.ListenableTask<V> delegate) { this.delegate = delegate; }
    public d_2() {
        this.delegate = f4.l_2.getFuture(new f4.j<V>() {
            @Override public Object j(callback.ScreenController<V> completer) {
                if (L != null) throw new IllegalStateException("The result can only set once!");
                L = completer;
                return "FutureChain[" + d_2.this + "]";
            }
        });
    }

    @Override public void addListener(Runnable listener, java.util.concurrent.Executor executor) { delegate.addListener(listener, executor); }
    @Override public boolean cancel(boolean mayInterruptIfRunning) { return delegate.cancel(mayInterruptIfRunning); }
    @Override public boolean isCancelled() { return delegate.isCancelled(); }
    @Override public boolean isDone() { return delegate.isDone(); }
    @Override public V get() throws InterruptedException, java.util.concurrent.ExecutionException { return delegate.get(); }
    @Override public V get(long t, java.util.concurrent.TimeUnit u) throws InterruptedException, java.util.concurrent.ExecutionException, java.util.concurrent.TimeoutException { return delegate.get(t, u); }
}
