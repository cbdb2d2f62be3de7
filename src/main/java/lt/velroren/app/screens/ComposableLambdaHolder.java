package lt.velroren.app.screens;

import coach.tack.app.R;

/** Label of the float plan's own-time chip ("Pick a time"), kept once as customLabel. */
public final class ComposableLambdaHolder extends cb.j implements bb.e_2 {
    public static final h2.b_2 customLabel = h2.g_2.c(-997818790, false, new ComposableLambdaHolder());

    public ComposableLambdaHolder() {
        super(2);
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        z1.n_2 composer = (z1.n_2) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.E()) {
            composer.R();
            return na.q_2.a;
        }
        w1.g6_2.b(sc.l_2.P(R.string.scr_fp_pick, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, null, composer, 0, 0, 131070);
        return na.q_2.a;
    }
}
