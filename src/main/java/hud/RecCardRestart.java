package hud;

/** Restart lambda of AppHelpers.recordCard (tag 5 early return, 6 normal end). */
public final class RecCardRestart extends cb.j implements bb.e_2 {
    public final int changed;
    public final int tag;
    public final String serverUrl;
    public final String sessionId;
    public final String ownBoatId;

    public RecCardRestart(int changed, int tag, String serverUrl, String sessionId, String ownBoatId) {
        super(2);
        this.changed = changed;
        this.tag = tag;
        this.serverUrl = serverUrl;
        this.sessionId = sessionId;
        this.ownBoatId = ownBoatId;
    }

    @Override
    public final Object j(Object p1, Object p2) {
        z1.n_2 composer = (z1.n_2) p1;
        app.recording.AppHelpers.recordCard(this.serverUrl, this.sessionId, this.ownBoatId, composer, z1.o_2.U(this.changed | 1));
        return na.q_2.a;
    }
}
