package app.race2;

import java.util.concurrent.atomic.AtomicInteger;

// Process-wide count of pending work.
public final class PendingWork {

    public static final AtomicInteger pendingCount = new AtomicInteger();

    // Bounded wait: return when nothing's pending or 3s elapsed, whichever first.
    public static void awaitPendingWork() {
        try {
            long waited = 0L;
            // Polls every 50 ms for at most 3000 ms, about 60 polls. Returns at once when the
            // count is 0 or below.
            while (pendingCount.get() > 0 && waited < 3000L) {
                Thread.sleep(50L);
                waited += 50L;
            }
        } catch (Throwable th) {
            // Any throwable, including InterruptedException, propagates unchanged and unwrapped.
            throw rethrow(th);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
