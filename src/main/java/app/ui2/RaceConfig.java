package app.ui2;

import app.race2.SailRecorder;
import app.race2.SailSnapshot;

/** The race the race screen shows: the race officer tile's session, or the session of the running sail. */
public final class RaceConfig {
    private RaceConfig() {
    }

    private static SailSnapshot current() {
        Object value = SailRecorder.snapshots().getValue();
        return value instanceof SailSnapshot ? (SailSnapshot) value : null;
    }

    /** The session the race officer tile opened (SessionHolder), else the running sail's session id, or "" when nothing records. */
    public static final String raceId() {
        if (!SessionHolder.getSessionId().isEmpty()) {
            return SessionHolder.getSessionId();
        }
        SailSnapshot snap = current();
        return snap != null && snap.sessionId != null ? snap.sessionId : "";
    }

    /** The running sail's session name, or "" when nothing records. */
    public static final String raceName() {
        SailSnapshot snap = current();
        return snap != null && snap.sessionName != null ? snap.sessionName : "";
    }
}
