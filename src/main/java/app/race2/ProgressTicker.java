/*
 * Self-reposting runnable on GnssReadinessTracker.mainHandler that turns the time since startMs
 * into a fraction of durationMs. Mode 0 writes it to progress every 100 ms; any other mode writes
 * it to accuracyMeters every 200 ms.
 */
package app.race2;

public final class ProgressTicker implements Runnable {
    public final int mode;
    public final long startMs;
    public final long durationMs;

    public ProgressTicker(long startMs, long durationMs, int mode) {
        this.mode = mode;
        this.startMs = startMs;
        this.durationMs = durationMs;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        long durationMs = this.durationMs;
        long startMs = this.startMs;
        switch (mode) {
            case 0:
                {
                    long elapsedMs = System.currentTimeMillis() - startMs;
                    z1.y0_2 activeState = GnssReadinessTracker.activeState;
                    // The ratio and the bounds 0 and 1 go through z.c_2.k. For example, startMs
                    // 1000, durationMs 4000 and a clock of 3000 give 2000 / 4000 = 0.5.
                    float fraction = z.c_2.k((float) elapsedMs / durationMs, 0.0F, 1.0F);
                    GnssReadinessTracker.progress.setValue(fraction);
                    // Keep ticking until the duration has passed or tracking stops.
                    if (GnssReadinessTracker.isActive() && elapsedMs < durationMs) {
                        GnssReadinessTracker.mainHandler.postDelayed(this, 100L);
                    }
                    return;
                }
            default:
                {
                    z1.y0_2 activeState = GnssReadinessTracker.activeState;
                    float fraction = z.c_2.k((float) (System.currentTimeMillis() - startMs) / durationMs, 0.0F, 1.0F);
                    GnssReadinessTracker.accuracyMeters.setValue(fraction);
                    // This mode stops only when isRawAvailable turns false. Elapsed time is not
                    // checked, so it keeps reposting after durationMs has passed.
                    if ((Boolean) GnssReadinessTracker.isRawAvailable.getValue()) {
                        GnssReadinessTracker.mainHandler.postDelayed(this, 200L);
                    }
                    return;
                }
        }
    }
}
