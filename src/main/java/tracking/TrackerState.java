package tracking;

import java.util.concurrent.atomic.AtomicBoolean;

/** Set when the user asked the tracker to stop; the tracker reads it on its next step. */
public final class TrackerState {
    public static final AtomicBoolean stopRequested = new AtomicBoolean(false);

    private TrackerState() {
    }
}
