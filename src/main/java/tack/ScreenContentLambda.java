package tack;

/** Texts of the film dialogs: 22 the filming notice, 23 the help steps, 24 the consent dialog body. */
public final class ScreenContentLambda extends cb.j implements bb.e_2 {
    public final z1.r0_2 state;
    public final int variant;

    public ScreenContentLambda(z1.r0_2 state, int variant) {
        super(2);
        this.state = state;
        this.variant = variant;
    }

    @Override
    public final Object j(Object p1, Object p2) {
        z1.n_2 composer = (z1.n_2) p1;
        if ((((Number) p2).intValue() & 11) == 2 && composer.E()) {
            composer.R();
            return na.q_2.a;
        }
        int res = this.variant == 22 ? coach.tack.app.R.string.rf_notice : this.variant == 23 ? coach.tack.app.R.string.rec_help_steps : coach.tack.app.R.string.rf_consent_dialog_body;
        String text = this.variant == 22 ? sc.l_2.P(coach.tack.app.R.string.rf_your_coach, composer) : null;
        w1.g6_2.b(text != null ? String.format(sc.l_2.P(res, composer), text) : sc.l_2.P(res, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        return na.q_2.a;
    }
}
