package app.ui2;

/**
 * Restart lambda of CoachScreensKt.SessionBanner.
 */
public final class SessionBannerRecompose extends cb.j implements bb.e_2 {
    public final boolean recording;
    public final String coachName;
    public final String coachCode;
    public final String privateLabel;
    public final bb.f_2 onJoin;
    public final String sessionId;
    public final String boatId;
    public final int changed;

    public SessionBannerRecompose(boolean recording, String coachName, String coachCode, String privateLabel, bb.f_2 onJoin, String sessionId, String boatId, int changed) {
        super(2);
        this.recording = recording;
        this.coachName = coachName;
        this.coachCode = coachCode;
        this.privateLabel = privateLabel;
        this.onJoin = onJoin;
        this.sessionId = sessionId;
        this.boatId = boatId;
        this.changed = changed;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        z1.n_2 composer = (z1.n_2) obj;
        ((Number) obj2).intValue();
        CoachScreensKt.SessionBanner(this.recording, this.coachName, this.coachCode, this.privateLabel, this.onJoin, this.sessionId, this.boatId, composer, z1.o_2.U(this.changed | 1));
        return na.q_2.a;
    }
}
