package tack;

/** One boat of the coach session as the recording list shows it. */
public final class BoatStatus {
    public final String id;
    public final String name;
    public final String kind;
    public final String state;
    public final Long lastSeen;
    public final org.json.JSONObject recording;
    public final org.json.JSONObject status;

    public BoatStatus(String id, String name, String kind, String state, Long lastSeen, org.json.JSONObject recording, org.json.JSONObject status) {
        this.id = id;
        this.name = name;
        this.kind = kind;
        this.state = state;
        this.lastSeen = lastSeen;
        this.recording = recording;
        this.status = status;
    }
}
