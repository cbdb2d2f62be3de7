// Stand-in for androidx.concurrent.futures.ResolvableFuture (an AbstractResolvableFuture):
// set(value), k(throwable) = setException, setFuture, cancel; listeners run once it is done.
package f4;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class m_2<V> implements concurrent.ListenableTask<V> {
    private static final Object PENDING = new Object();
    private Object value = PENDING;
    private Throwable failure;
    private boolean cancelled;
    private boolean interrupted;
    private final List<Object[]> listeners = new ArrayList<>();

    public m_2() {}

    public static <V> m_2<V> create() { return new m_2<>(); }

    public boolean set(V v) { return complete(v, null, false, false); }
    public boolean setException(Throwable t) {
        if (t == null) throw new NullPointerException();
        return complete(null, t, false, false);
    }
    public boolean k(Throwable t) { return setException(t); }

    /** setFuture(future): completes as future completes. */
    @SuppressWarnings("unchecked")
    public boolean setFuture(final concurrent.ListenableTask<? extends V> future) {
        synchronized (this) { if (isDone()) { if (cancelled) future.cancel(interrupted); return false; } }
        future.addListener(() -> {
            if (future.isCancelled()) { cancel(false); return; }
            try { set((V) getUninterruptibly(future)); }
            catch (ExecutionException e) { setException(e.getCause()); }
            catch (CancellationException e) { cancel(false); }
            catch (Throwable t) { setException(t); }
        }, Runnable::run);
        return true;
    }

    /** Futures.getUninterruptibly(future) */
    public static Object getUninterruptibly(java.util.concurrent.Future<?> f) throws ExecutionException {
        boolean interrupted = false;
        try {
            while (true) {
                try { return f.get(); } catch (InterruptedException e) { interrupted = true; }
            }
        } finally {
            if (interrupted) Thread.currentThread().interrupt();
        }
    }

    private boolean complete(V v, Throwable t, boolean cancel, boolean mayInterrupt) {
        List<Object[]> toRun;
        synchronized (this) {
            if (value != PENDING || failure != null || cancelled) return false;
            if (cancel) { cancelled = true; interrupted = mayInterrupt; }
            else if (t != null) failure = t;
            else value = v;
            notifyAll();
            toRun = new ArrayList<>(listeners);
            listeners.clear();
        }
        if (cancel) interruptTask();
        afterDone();
        for (Object[] l : toRun) run((Runnable) l[0], (Executor) l[1]);
        return true;
    }

    protected void interruptTask() {}
    protected void afterDone() {}

    private static void run(Runnable r, Executor e) {
        try { e.execute(r); } catch (RuntimeException ex) {
            java.util.logging.Logger.getLogger(m_2.class.getName()).log(java.util.logging.Level.SEVERE, "RuntimeException while executing runnable " + r + " with executor " + e, ex);
        }
    }

    @Override public void addListener(Runnable listener, Executor executor) {
        if (listener == null || executor == null) throw new NullPointerException();
        synchronized (this) {
            if (!isDone()) { listeners.add(new Object[]{listener, executor}); return; }
        }
        run(listener, executor);
    }

    @Override public boolean cancel(boolean mayInterruptIfRunning) { return complete(null, null, true, mayInterruptIfRunning); }
    @Override public synchronized boolean isCancelled() { return cancelled; }
    @Override public synchronized boolean isDone() { return cancelled || failure != null || value != PENDING; }
    protected synchronized boolean wasInterrupted() { return interrupted; }

    @SuppressWarnings("unchecked")
    private V report() throws ExecutionException {
        if (cancelled) throw new CancellationException("Task was cancelled.");
        if (failure != null) throw new ExecutionException(failure);
        return (V) value;
    }

    @Override public synchronized V get() throws InterruptedException, ExecutionException {
        while (!isDone()) wait();
        return report();
    }

    @Override public synchronized V get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        long deadline = System.nanoTime() + unit.toNanos(timeout);
        while (!isDone()) {
            long left = deadline - System.nanoTime();
            if (left <= 0) throw new TimeoutException("Waited " + timeout + " " + unit.toString().toLowerCase() + " for " + this);
            TimeUnit.NANOSECONDS.timedWait(this, left);
        }
        return report();
    }

    protected String pendingToString() { return null; }

    @Override public String toString() {
        StringBuilder sb = new StringBuilder(super.toString()).append("[status=");
        synchronized (this) {
            if (cancelled) sb.append("CANCELLED");
            else if (failure != null) sb.append("FAILURE, cause=[").append(failure).append("]");
            else if (value != PENDING) sb.append("SUCCESS, result=[").append(value).append("]");
            else {
                sb.append("PENDING");
                String p = pendingToString();
                if (p != null && !p.isEmpty()) sb.append(", info=[").append(p).append("]");
            }
        }
        return sb.append("]").toString();
    }
}
