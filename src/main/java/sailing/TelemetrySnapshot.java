package sailing;

import java.util.List;

/**
 * One recorded sail as read back from its files: its id and title, the session and boat it was
 * recorded for (empty when solo), when it started (ms) and its fixes (app.race2.LocalFix) in order.
 */
public final class TelemetrySnapshot {
    public final String id;
    public final String title;
    public final String sessionId;
    public final String boatId;
    public final long startedAt;
    public final List<app.race2.LocalFix> fixes;

    public TelemetrySnapshot(String id, String title, String sessionId, String boatId, long startedAt,
            List<app.race2.LocalFix> fixes) {
        this.id = id;
        this.title = title;
        this.sessionId = sessionId;
        this.boatId = boatId;
        this.startedAt = startedAt;
        this.fixes = fixes;
    }
}
