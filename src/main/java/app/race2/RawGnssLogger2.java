package app.race2;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Write guard of the raw GNSS log. An I/O failure (storage gone or full) trips it for good: the
 * recorders stop writing rows once stopped is set, and stoppedAtMs tells when, on its own clock.
 * Any other failure drops only the one row and is logged.
 */
public final class RawGnssLogger2 {
    public final AtomicBoolean stopped = new AtomicBoolean(false);
    /** Clock of stoppedAtMs: elapsed realtime in milliseconds. */
    public final bb.a_2 clock = ElapsedRealtimeFn.ELAPSED_REALTIME;
    public volatile long stoppedAtMs;
    public volatile String lastError;

    /** Stops writing after an I/O failure; only the first failure is logged. */
    public final void trip(IOException e) {
        if (this.stopped.compareAndSet(false, true)) {
            this.stoppedAtMs = ((Number) this.clock.invoke()).longValue();
            this.lastError = String.valueOf(e.getMessage());
            AppLog.error("rawgnss", "raw log stopped: write failed", e);
        }
    }

    public final void b(IOException e) {
        trip(e);
    }

    public final void stop(IOException e) {
        trip(e);
    }

    public final void onWriteError(IOException e) {
        trip(e);
    }

    /** One row dropped for a reason other than I/O; logging goes on. */
    public final void report(String what, Exception e) {
        AppLog.warn("rawgnss", what + ": " + e.getClass().getSimpleName() + ": " + e.getMessage());
    }

    public final void logError(String what, Exception e) {
        report(what, e);
    }
}
