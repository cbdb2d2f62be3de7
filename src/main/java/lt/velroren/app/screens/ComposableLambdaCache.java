package lt.velroren.app.screens;

import coach.tack.app.R;

/**
 * Button labels kept once for the whole app: FIRST_COMPOSABLE "Delete from this phone",
 * SECOND_COMPOSABLE "Delete for good" (the delete-data section), THIRD_COMPOSABLE "Pair with
 * another phone" (the pair screen).
 */
public final class ComposableLambdaCache extends cb.j implements bb.f_2 {
    public static final h2.b_2 FIRST_COMPOSABLE = h2.g_2.c(-1372323601, false, new ComposableLambdaCache(R.string.del_phone_btn));
    public static final h2.b_2 SECOND_COMPOSABLE = h2.g_2.c(407913016, false, new ComposableLambdaCache(R.string.del_confirm_btn));
    public static final h2.b_2 THIRD_COMPOSABLE = h2.g_2.c(-1931352193, false, new ComposableLambdaCache(R.string.pair_offer));

    public final int labelRes;

    public ComposableLambdaCache(int labelRes) {
        super(3);
        this.labelRes = labelRes;
    }

    @Override
    public final Object i(Object scope, Object obj, Object obj2) {
        z1.n_2 composer = (z1.n_2) obj;
        if ((((Number) obj2).intValue() & 17) == 16 && composer.E()) {
            composer.R();
            return na.q_2.a;
        }
        w1.g6_2.b(sc.l_2.P(this.labelRes, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                null, composer, 0, 0, 131070);
        return na.q_2.a;
    }
}
