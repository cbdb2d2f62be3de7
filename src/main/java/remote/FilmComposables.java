package remote;

/** Fixed texts of the film request, help and consent dialogs. */
public final class FilmComposables extends cb.j implements bb.e_2 {
    public final int res;

    public FilmComposables(int res) {
        super(2);
        this.res = res;
    }

    @Override
    public final Object j(Object p1, Object p2) {
        z1.n_2 composer = (z1.n_2) p1;
        if ((((Number) p2).intValue() & 11) == 2 && composer.E()) {
            composer.R();
            return na.q_2.a;
        }
        w1.g6_2.b(sc.l_2.P(this.res, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        return na.q_2.a;
    }

    public static final h2.b_2 ASK_CONFIRM = new h2.b_2(-1, new FilmComposables(coach.tack.app.R.string.rf_ask1_allow), false);
    public static final h2.b_2 ASK_DISMISS = new h2.b_2(-1, new FilmComposables(coach.tack.app.R.string.rf_ask_not_now), false);
    public static final h2.b_2 HELP_TITLE = new h2.b_2(-1, new FilmComposables(coach.tack.app.R.string.rec_help_title), false);
    public static final h2.b_2 HELP_TEXT = new h2.b_2(-1, new FilmComposables(coach.tack.app.R.string.rec_help_steps), false);
    public static final h2.b_2 CONSENT_TITLE = new h2.b_2(-1, new FilmComposables(coach.tack.app.R.string.rf_consent_dialog_title), false);
    public static final h2.b_2 CONSENT_TEXT = new h2.b_2(-1, new FilmComposables(coach.tack.app.R.string.rf_consent_dialog_body), false);
}
