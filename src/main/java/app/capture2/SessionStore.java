package app.capture2;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The running capture session as the calibration screen reads it (SessionSnapshot): the sources
 * the capture service started, by id, and the latest record. The service publishes both.
 */
public final class SessionStore {
    public static final ob.q0_2 snapshots = ob.g0_2.b(new SessionSnapshot(oa.w_2.H, null));

    private SessionStore() {
    }

    /** Publishes the sources (SensorDevice) by their ids, keeping the latest record. */
    public static void publishSources(Iterable<?> sources) {
        Map byId = new LinkedHashMap<>();
        for (Object source : sources) {
            if (source instanceof SensorDevice) {
                byId.put(((SensorDevice) source).getId(), source);
            }
        }
        SessionSnapshot current = (SessionSnapshot) snapshots.getValue();
        snapshots.setValue(new SessionSnapshot(byId, current.latestRecord));
    }

    /** Publishes a new latest record, keeping the sources. */
    public static void publishRecord(Record record) {
        SessionSnapshot current = (SessionSnapshot) snapshots.getValue();
        snapshots.setValue(new SessionSnapshot(current.sourcesById, record));
    }
}
