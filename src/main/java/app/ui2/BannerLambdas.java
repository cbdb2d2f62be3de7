package app.ui2;

import coach.tack.app.R;

/** Button labels of the ghost course rows: the delete button of the delete question. */
public final class BannerLambdas extends cb.j implements bb.f_2 {
    public static final h2.b_2 content = new h2.b_2(-1203544417, new BannerLambdas(R.string.ghost_delete), false);

    public final int labelRes;

    public BannerLambdas(int labelRes) {
        super(3);
        this.labelRes = labelRes;
    }

    /** The button's content: its label. */
    @Override
    public final Object invoke(Object scope, Object composerArg, Object changed) {
        z1.n_2 composer = (z1.n_2) composerArg;
        if ((((Number) changed).intValue() & 81) != 16 || !composer.E()) {
            w1.g6_2.b(sc.l_2.P(this.labelRes, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        } else {
            composer.R();
        }
        return na.q_2.a;
    }
}
