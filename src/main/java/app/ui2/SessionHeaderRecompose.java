package app.ui2;

/**
 * Restart lambda of CoachScreensKt.SessionHeader.
 */
public final class SessionHeaderRecompose extends cb.j implements bb.e_2 {
    public final int changed;
    public final String sessionName;
    public final String code;
    public final String sessionId;
    public final String boatId;
    public final boolean recording;

    public SessionHeaderRecompose(int changed, String sessionName, String code, String sessionId, String boatId, boolean recording) {
        super(2);
        this.changed = changed;
        this.sessionName = sessionName;
        this.code = code;
        this.sessionId = sessionId;
        this.boatId = boatId;
        this.recording = recording;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        z1.n_2 composer = (z1.n_2) obj;
        ((Number) obj2).intValue();
        CoachScreensKt.SessionHeader(this.sessionName, this.code, this.recording, this.sessionId, this.boatId, composer, z1.o_2.U(this.changed | 1));
        return na.q_2.a;
    }
}
