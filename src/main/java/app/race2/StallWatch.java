package app.race2;

/**
 * One watched upload: when its bytes were last acknowledged (progress.lastAckMs), whether the
 * watchdog found it stalled, and the timer that checks it (StallWatchdog).
 */
public final class StallWatch {
    /** When the upload last moved, in wall-clock ms. */
    public static final class Progress {
        public volatile long lastAckMs;

        Progress(long nowMs) {
            this.lastAckMs = nowMs;
        }
    }

    public final Progress progress = new Progress(System.currentTimeMillis());
    public final long timeoutMs;
    public final Runnable onStall;
    public volatile boolean stalled;
    volatile java.util.concurrent.ScheduledFuture<?> check;

    public StallWatch(Runnable onStall, long timeoutMs) {
        this.onStall = onStall;
        this.timeoutMs = timeoutMs;
    }
}
