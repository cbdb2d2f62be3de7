package app.race2;

/**
 * Progress watchdog of the readiness measurement window, posted when the window starts: while the
 * check is active it writes the fraction of windowMs elapsed since startTimeMillis to progress and
 * polls again; once the window has passed it ends it with beginFollowUp, whose phase of the same
 * length collects the satellite data and then publishes the readiness result (app.mesh.ActionTask 16).
 */
public final class PollWatchdog implements Runnable {
    /** How often the watchdog looks again, in ms. */
    public static final long POLL_INTERVAL_MS = 500L;

    public final long windowMs;

    public PollWatchdog(long windowMs) {
        this.windowMs = windowMs;
    }

    @Override
    public final void run() {
        if (!GnssReadinessTracker.isActive()) {
            return;
        }
        long elapsedMs = System.currentTimeMillis() - GnssReadinessTracker.startTimeMillis;
        if (elapsedMs >= this.windowMs) {
            GnssReadinessTracker.beginFollowUp(this.windowMs);
            return;
        }
        GnssReadinessTracker.progress.setValue(z.c_2.k((float) elapsedMs / this.windowMs, 0.0F, 1.0F));
        GnssReadinessTracker.mainHandler.postDelayed(this, POLL_INTERVAL_MS);
    }
}
