package core;

/** The club's live run near this boat that the sailor could join (LiveRunInfo), or null. */
public final class LiveRunStore {
    public static final ob.q0_2 liveRun = ob.g0_2.b(null);

    private LiveRunStore() {
    }
}
