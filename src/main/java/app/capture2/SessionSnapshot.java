package app.capture2;

/** What the calibration screen reads from a capture session: its sources by id and the latest value of each reading key. */
public final class SessionSnapshot {
    public final java.util.Map sourcesById;
    public final java.util.Map latestValues;

    public SessionSnapshot(java.util.Map sourcesById, java.util.Map latestValues) {
        this.sourcesById = sourcesById;
        this.latestValues = latestValues;
    }

    public final java.util.Map sources() {
        return this.sourcesById;
    }

    public final java.util.Map latest() {
        return this.latestValues;
    }
}
