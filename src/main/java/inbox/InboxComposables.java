package inbox;

/** Fixed composable pieces of the inbox dialog: TITLE. */
public final class InboxComposables extends cb.j implements bb.e_2 {
    public final int variant;

    public InboxComposables(int variant) {
        super(2);
        this.variant = variant;
    }

    @Override
    public final Object j(Object p1, Object p2) {
        z1.n_2 composer = (z1.n_2) p1;
        if ((((Number) p2).intValue() & 11) == 2 && composer.E()) {
            composer.R();
            return na.q_2.a;
        }
        w1.g6_2.b(sc.l_2.P(coach.tack.app.R.string.inbox_title, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        return na.q_2.a;
    }

    public static final h2.b_2 TITLE = new h2.b_2(-1, new InboxComposables(0), false);
}
