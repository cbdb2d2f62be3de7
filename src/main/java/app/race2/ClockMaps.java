package app.race2;

import java.util.ArrayList;

/**
 * The clock syncs of the sensor hub: each pairs an elapsed-realtime instant with the wall clock
 * (a ClockMapping); the list a holds them oldest first.
 */
public final class ClockMaps extends androidx.camera.core.impl.f2_2 {
    public ClockMaps() {
        super(2);
    }

    /** Records that elapsedRealtimeNanos elapsedNanos was wall-clock wallMillis. */
    @Override
    @SuppressWarnings("unchecked")
    public synchronized void o(long elapsedNanos, long wallMillis) {
        a.add(new ClockMapping(wallMillis, elapsedNanos));
    }

    /**
     * The mapping in force at elapsedNanos: the latest one taken at or before it, else the
     * earliest; a fresh one when none was taken yet.
     */
    public synchronized ClockMapping c(long elapsedNanos) {
        ArrayList list = a;
        if (list.isEmpty()) {
            return ClockMapping.now();
        }
        ClockMapping found = (ClockMapping) list.get(0);
        for (Object item : list) {
            ClockMapping mapping = (ClockMapping) item;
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
        return c(elapsedMillis * 1_000_000L).wallAt(elapsedMillis * 1_000_000L);
    }
}
