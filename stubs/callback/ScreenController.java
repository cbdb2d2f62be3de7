// Stand-in for androidx.concurrent.futures.CallbackToFutureAdapter.Completer: a = tag,
// b = the future (f4.l_2 SafeFuture), c = the cancellation future (f4.m_2);
// set / b(value) / complete = set, c(t) / fail = setException, setCancelled,
// addListener = addCancellationListener.
package callback;

public final class ScreenController<T> {
    public Object a;
    public f4.l_2<T> b;
    public f4.m_2<Void> c = new f4.m_2<>();
    public boolean attemptedSetting;

    public ScreenController() {}

    public boolean set(T value) {
        attemptedSetting = true;
        f4.l_2<T> future = b;
        boolean wasSet = future != null && future.L.set(value);
        if (wasSet) setCompletedNormally();
        return wasSet;
    }
    public boolean b(T value) { return set(value); }
    public boolean complete(T value) { return set(value); }

    public boolean setException(Throwable t) {
        attemptedSetting = true;
        f4.l_2<T> future = b;
        boolean wasSet = future != null && future.L.setException(t);
        if (wasSet) setCompletedNormally();
        return wasSet;
    }
    public boolean c(Throwable t) { return setException(t); }
    public boolean fail(Throwable t) { return setException(t); }

    public boolean setCancelled() {
        attemptedSetting = true;
        f4.l_2<T> future = b;
        boolean wasSet = future != null && future.L.cancel(true);
        if (wasSet) setCompletedNormally();
        return wasSet;
    }

    public void addListener(Runnable runnable, java.util.concurrent.Executor executor) {
        f4.m_2<Void> f = c;
        if (f != null) f.addListener(runnable, executor);
    }
    public void addCancellationListener(Runnable runnable, java.util.concurrent.Executor executor) { addListener(runnable, executor); }

    void fireCancellationListeners() {
        a = null;
        b = null;
        if (c != null) c.set(null);
    }

    private void setCompletedNormally() {
        a = null;
        b = null;
        c = null;
    }
}
