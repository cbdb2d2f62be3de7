package app.capture2;

/** What the calibration screen reads from a capture session: its sources by id and its latest record (null before one). */
public final class SessionSnapshot {
    public final java.util.Map sourcesById;
    public final Record latestRecord;

    public SessionSnapshot(java.util.Map sourcesById, Record latestRecord) {
        this.sourcesById = sourcesById;
        this.latestRecord = latestRecord;
    }

    public final java.util.Map sources() {
        return this.sourcesById;
    }

    public final Record latest() {
        return this.latestRecord;
    }
}
