package app.race2;

import java.io.IOException;

/** The raw GNSS log of the running recording (RawGnssRecorder's archive). */
public final class GnssLog {
    private GnssLog() {
    }

    /** Writes the buffered rows out to the open segment, as RawGnssRecorder does before it reads one. */
    public static void flush() {
        RawGnssLogger2 guard = RawGnssRecorder.errorHandler;
        if (guard.stopped.get()) {
            return;
        }
        try {
            ArchiveStore store = RawGnssRecorder.archive;
            if (store != null) {
                store.flushAll();
            }
        } catch (IOException e) {
            guard.trip(e);
        } catch (Exception e) {
            guard.report("raw log row dropped", e);
        }
    }
}
