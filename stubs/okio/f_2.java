// Stand-in for okio.AsyncTimeout: a timeout whose expiry a watchdog thread (the library's own
// okio.TimeoutWatchdog, in the first commit) reports through k() = timedOut(). h = the lock, l = the head of the queue of pending timeouts,
// i() = enter, j() = exit (true when the timeout fired).
package okio;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

public class f_2 extends b0_2 {
    public static final ReentrantLock h = new ReentrantLock();
    public static final Condition condition = h.newCondition();
    public static final long IDLE_TIMEOUT_MILLIS = TimeUnit.SECONDS.toMillis(60);
    public static final long IDLE_TIMEOUT_NANOS = TimeUnit.MILLISECONDS.toNanos(IDLE_TIMEOUT_MILLIS);
    public static f_2 l;

    boolean inQueue;
    f_2 next;
    long timeoutAt;

    /** timedOut(): called by the watchdog when this timeout expires. */
    public void k() { }

    public final void i() {
        long timeoutNanos = timeoutNanos();
        boolean hasDeadline = hasDeadline();
        if (timeoutNanos == 0 && !hasDeadline) return;
        h.lock();
        try {
            if (inQueue) throw new IllegalStateException("Unbalanced enter/exit");
            inQueue = true;
            if (l == null) {
                l = new f_2();
                Thread watchdog = new TimeoutWatchdog("Okio Watchdog");
                watchdog.setDaemon(true);
                watchdog.start();
            }
            long now = System.nanoTime();
            if (timeoutNanos != 0 && hasDeadline) timeoutAt = now + Math.min(timeoutNanos, deadlineNanoTime() - now);
            else if (timeoutNanos != 0) timeoutAt = now + timeoutNanos;
            else timeoutAt = deadlineNanoTime();
            long remaining = timeoutAt - now;
            f_2 prev = l;
            while (prev.next != null && remaining >= prev.next.timeoutAt - now) prev = prev.next;
            next = prev.next;
            prev.next = this;
            if (prev == l) condition.signal();
        } finally {
            h.unlock();
        }
    }

    public final boolean j() {
        h.lock();
        try {
            if (!inQueue) return false;
            inQueue = false;
            for (f_2 prev = l; prev != null; prev = prev.next) {
                if (prev.next == this) { prev.next = next; next = null; return false; }
            }
            return true;
        } finally {
            h.unlock();
        }
    }

    /** newTimeoutException(cause) */
    public java.io.IOException l(java.io.IOException cause) {
        java.io.InterruptedIOException e = new java.io.InterruptedIOException("timeout");
        if (cause != null) e.initCause(cause);
        return e;
    }

    /** awaitTimeout(): under h; the timed-out node (removed), the head when idle, or null. */
    static f_2 awaitTimeout() throws InterruptedException {
        f_2 node = l.next;
        if (node == null) {
            long start = System.nanoTime();
            condition.await(IDLE_TIMEOUT_MILLIS, TimeUnit.MILLISECONDS);
            return l.next == null && System.nanoTime() - start >= IDLE_TIMEOUT_NANOS ? l : null;
        }
        long waitNanos = node.timeoutAt - System.nanoTime();
        if (waitNanos > 0) {
            condition.await(waitNanos, TimeUnit.NANOSECONDS);
            return null;
        }
        l.next = node.next;
        node.next = null;
        node.inQueue = false;
        return node;
    }
}
