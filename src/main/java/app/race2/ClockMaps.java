package app.race2;

import java.util.ArrayList;

/**
 * The clock syncs of the sensor hub: each pairs an elapsed-realtime instant with the wall clock
 * (an Anchor); the list a holds them oldest first.
 */
public final class ClockMaps extends androidx.camera.core.impl.f2_2 {
    public ClockMaps() {
        super(2);
    }

    /** Records that elapsedRealtimeNanos elapsedNanos was wall-clock wallMillis. */
    @Override
    @SuppressWarnings("unchecked")
    public synchronized void o(long elapsedNanos, long wallMillis) {
        a.add(new Anchor(elapsedNanos, wallMillis));
    }

    /**
     * The mapping in force at elapsedNanos: the latest one taken at or before it, else the
     * earliest; a fresh one when none was taken yet.
     */
    public synchronized Anchor c(long elapsedNanos) {
        ArrayList list = a;
        if (list.isEmpty()) {
            return new Anchor(android.os.SystemClock.elapsedRealtimeNanos(), System.currentTimeMillis());
        }
        Anchor found = (Anchor) list.get(0);
        for (Object item : list) {
            Anchor mapping = (Anchor) item;
            if (mapping.elapsedNanos <= elapsedNanos) {
                found = mapping;
            }
        }
        return found;
    }

    /** Wall-clock milliseconds for an elapsed-realtime time in milliseconds (itself before any sync). */
    @Override
    public synchronized long t(long elapsedMillis) {
        if (a.isEmpty()) {
            return elapsedMillis;
        }
        Anchor mapping = c(elapsedMillis * 1_000_000L);
        return mapping.utcMillis + (elapsedMillis * 1_000_000L - mapping.elapsedNanos) / 1_000_000L;
    }
}
