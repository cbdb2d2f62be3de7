package recordui;

/** Restart lambda of AppHelpers.recordList. */
public final class RecordListRestart extends cb.j implements bb.e_2 {
    public final int changed;
    public final String serverUrl;
    public final String sessionId;
    public final String ownBoatId;

    public RecordListRestart(int changed, String serverUrl, String sessionId, String ownBoatId) {
        super(2);
        this.changed = changed;
        this.serverUrl = serverUrl;
        this.sessionId = sessionId;
        this.ownBoatId = ownBoatId;
    }

    @Override
    public final Object j(Object p1, Object p2) {
        z1.n_2 composer = (z1.n_2) p1;
        app.recording.AppHelpers.recordList(this.serverUrl, this.sessionId, this.ownBoatId, composer, z1.o_2.U(this.changed | 1));
        return na.q_2.a;
    }
}
