// Stands for com.google.android.gms.tasks.Task (its zzw implementation): h() = isComplete, i() = isSuccessful,
// d = isCanceled, g() = getResult, f() = getException, l(v) = setResult, b = listener queue, o() = flush the
// queue when complete; c(executor, l) / b(executor, l) add success / failure listeners.
package t8;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public class m_2 {
    private final Object lock = new Object();
    public volatile boolean complete;
    public volatile boolean d;
    public Object result;
    public Exception exception;
    public final Queue b = new Queue();

    public m_2() {}

    public boolean h() { synchronized (lock) { return complete; } }

    public boolean isComplete() { return h(); }

    public boolean i() { synchronized (lock) { return complete && !d && exception == null; } }

    public boolean isSuccessful() { return i(); }

    public boolean isCanceled() { return d; }

    public Object g() {
        synchronized (lock) {
            if (!complete) throw new IllegalStateException("Task is not yet complete");
            if (d) throw new java.util.concurrent.CancellationException("Task is already canceled.");
            if (exception != null) throw new RuntimeException(exception);
            return result;
        }
    }

    public Object getResult() { return g(); }

    public Exception f() { synchronized (lock) { return exception; } }

    public Exception getException() { return f(); }

    public void l(Object value) {
        synchronized (lock) {
            if (complete) throw new IllegalStateException("Task is already complete");
            complete = true;
            result = value;
        }
        b.flush(this);
    }

    public boolean trySetResult(Object value) {
        synchronized (lock) {
            if (complete) return false;
            complete = true;
            result = value;
        }
        b.flush(this);
        return true;
    }

    public boolean trySetException(Exception e) {
        synchronized (lock) {
            if (complete) return false;
            complete = true;
            exception = e;
        }
        b.flush(this);
        return true;
    }

    public void k(Exception e) {
        if (!trySetException(e)) throw new IllegalStateException("Task is already complete");
    }

    public boolean cancel() {
        synchronized (lock) {
            if (complete) return false;
            complete = true;
            d = true;
        }
        b.flush(this);
        return true;
    }

    public void o() { synchronized (lock) { if (!complete) return; } b.flush(this); }

    /** addOnSuccessListener(executor, listener). */
    public m_2 c(Object executor, Object listener) { b.w(new k_2(executor instanceof Executor ? (Executor) executor : null, listener, 1)); o(); return this; }

    /** addOnFailureListener(executor, listener). */
    public m_2 b(Object executor, Object listener) { b.w(new k_2(executor instanceof Executor ? (Executor) executor : null, listener, 2)); o(); return this; }

    public m_2 addOnCompleteListener(Executor executor, tasks.CompleteListener listener) { b.w(new k_2(executor, listener)); o(); return this; }

    /** The listener queue (zzr): w(entry) adds; flush runs each entry once the task is complete. */
    public static final class Queue {
        private final ArrayList<k_2> pending = new ArrayList<>();

        public void w(k_2 entry) { synchronized (pending) { pending.add(entry); } }

        void flush(m_2 task) {
            ArrayList<k_2> run;
            synchronized (pending) {
                run = new ArrayList<>(pending);
                pending.clear();
            }
            for (k_2 e : run) e.run(task);
        }
    }
}
