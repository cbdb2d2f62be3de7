package hud;

/** Body of the coach record card: title and note, what the server check says, the help link, then the boats list. */
public final class RecCardContent extends cb.j implements bb.e_2 {
    public final String serverUrl;
    public final String sessionId;
    public final String ownBoatId;
    public final z1.r0_2 helpVisible;
    public final z1.r0_2 sessionState;
    public final z1.r0_2 checkState;
    public final z1.v0_2 tick;

    public RecCardContent(String serverUrl, String sessionId, String ownBoatId, z1.r0_2 helpVisible, z1.r0_2 sessionState, z1.r0_2 checkState, z1.v0_2 tick) {
        super(2);
        this.serverUrl = serverUrl;
        this.sessionId = sessionId;
        this.ownBoatId = ownBoatId;
        this.helpVisible = helpVisible;
        this.sessionState = sessionState;
        this.checkState = checkState;
        this.tick = tick;
    }

    @Override
    public final Object j(Object p1, Object p2) {
        z1.n_2 composer = (z1.n_2) p1;
        if ((((Number) p2).intValue() & 11) == 2 && composer.E()) {
            composer.R();
            return na.q_2.a;
        }
        w1.g6_2.b(sc.l_2.P(coach.tack.app.R.string.rec_title, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        Object check = this.checkState.getValue();
        if (check == remote.CheckState.CHECKING) {
            w1.g6_2.b(sc.l_2.P(coach.tack.app.R.string.rec_checking, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        } else if (check == remote.CheckState.NO_CONNECTION) {
            w1.g6_2.b(sc.l_2.P(coach.tack.app.R.string.rec_no_connection, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        } else if (check == app.race2.SignInState.NEED_SIGN_IN) {
            w1.g6_2.b(sc.l_2.P(coach.tack.app.R.string.rec_sign_in, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        final z1.r0_2 help = this.helpVisible;
        app.ui2.CoachScreensKt.SmallTextButton(sc.l_2.P(coach.tack.app.R.string.rec_help_title, composer), l2.l_2.a, new bb.a_2() {
            @Override
            public Object b() {
                help.setValue(Boolean.TRUE);
                return na.q_2.a;
            }
        }, composer, 0, 0);
        app.recording.AppHelpers.recordList(this.serverUrl, this.sessionId, this.ownBoatId, composer, 0);
        return na.q_2.a;
    }
}
