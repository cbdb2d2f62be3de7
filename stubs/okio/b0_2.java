// Stand-in for okio.Timeout: d(deadline) = deadlineNanoTime(..), g(timeout, unit) = timeout(..),
// f() = throwIfReached().
package okio;

import java.io.InterruptedIOException;
import java.util.concurrent.TimeUnit;

public class b0_2 {
    /** Timeout.NONE: the library's own never-firing timeout, okio.NoTimeout in the first commit. */
    public static final b0_2 NONE = new NoTimeout();

    public boolean hasDeadline;
    public long deadlineNanoTime;
    public long timeoutNanos;

    public b0_2 g(long timeout, TimeUnit unit) {
        if (timeout < 0) throw new IllegalArgumentException("timeout < 0: " + timeout);
        timeoutNanos = unit.toNanos(timeout);
        return this;
    }
    public long timeoutNanos() { return timeoutNanos; }
    public boolean hasDeadline() { return hasDeadline; }
    public long deadlineNanoTime() {
        if (!hasDeadline) throw new IllegalStateException("No deadline");
        return deadlineNanoTime;
    }
    public b0_2 d(long deadlineNanoTime) {
        this.hasDeadline = true;
        this.deadlineNanoTime = deadlineNanoTime;
        return this;
    }
    public void f() throws InterruptedIOException {
        if (Thread.interrupted()) {
            Thread.currentThread().interrupt();
            throw new InterruptedIOException("interrupted");
        }
        if (hasDeadline && deadlineNanoTime - System.nanoTime() <= 0) throw new InterruptedIOException("deadline reached");
    }
}
