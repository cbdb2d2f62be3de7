package app.sessions;

/** A recorded capture session (run) as the history screens show it; the runs of RunStore.listRuns (RunMeta) are such sessions. */
public class Session {
    public final String id;
    public final long startMs;

    public Session(String id, long startMs) {
        this.id = id;
        this.startMs = startMs;
    }
}
