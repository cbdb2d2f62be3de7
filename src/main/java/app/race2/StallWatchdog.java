package app.race2;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Watches uploads for a stall: once a second it checks each started watch, and when no bytes
 * moved for its timeout it marks the watch stalled and runs its onStall action once.
 */
public final class StallWatchdog {
    /** How often a watch is checked, in ms. */
    public static final long CHECK_MS = 1000L;

    static final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "upload-stall-watchdog");
        t.setDaemon(true);
        return t;
    });

    private StallWatchdog() {
    }

    public static StallWatch start(Runnable onStall, long timeoutMs) {
        StallWatch watch = new StallWatch(onStall, timeoutMs);
        watch.check = timer.scheduleWithFixedDelay(() -> {
            if (!watch.stalled && System.currentTimeMillis() - watch.progress.lastAckMs >= watch.timeoutMs) {
                watch.stalled = true;
                stop(watch);
                watch.onStall.run();
            }
        }, CHECK_MS, CHECK_MS, TimeUnit.MILLISECONDS);
        return watch;
    }

    public static void stop(StallWatch watch) {
        java.util.concurrent.ScheduledFuture<?> check = watch.check;
        if (check != null) {
            check.cancel(false);
        }
    }
}
