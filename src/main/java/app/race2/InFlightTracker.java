package app.race2;

/** How long the upload queue has been without activity, for the upload diagnostics. */
public final class InFlightTracker {
    private InFlightTracker() {
    }

    /**
     * Milliseconds since the last activity of any upload (UploadQueue's lastActivityMs); -1 when
     * no upload has had any.
     */
    public static long idleMs() {
        long last = UploadQueue.snapshot().lastActivityMs;
        return last > 0L ? System.currentTimeMillis() - last : -1L;
    }
}
