package sailing;

import org.json.JSONObject;

/** A coach's live view of the session as the server sent it, with its revision. */
public final class CoachSnapshot {
    public final long revision;
    public final JSONObject body;

    public CoachSnapshot(long revision, JSONObject body) {
        this.revision = revision;
        this.body = body;
    }
}
