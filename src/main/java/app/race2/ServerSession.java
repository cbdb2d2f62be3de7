package app.race2;

/** The server session an upload went to: when it started and its coach (blank for a solo sail). */
public final class ServerSession {
    public final long startMs;
    public final String coachId;

    public ServerSession(long startMs, String coachId) {
        this.startMs = startMs;
        this.coachId = coachId;
    }
}
