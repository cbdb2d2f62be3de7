package core;

/** The session a recording joined, as the recording toast shows it. */
public final class SessionInfo {
    public final String id;
    public final String title;

    public SessionInfo(String id, String title) {
        this.id = id;
        this.title = title;
    }

    @Override
    public final String toString() {
        return "SessionInfo(id=" + this.id + ", title=" + this.title + ")";
    }
}
