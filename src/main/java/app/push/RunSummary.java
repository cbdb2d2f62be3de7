package app.push;

import coach.tack.app.R;

/** The label of the button that reloads the saved runs (PushJob 1, the trip store): Refresh. */
public final class RunSummary extends cb.j implements bb.f_2 {
    public static final h2.b_2 buttonContent = new h2.b_2(-1203544418, new RunSummary(R.string.join_refresh), false);

    public final int labelRes;

    public RunSummary(int labelRes) {
        super(3);
        this.labelRes = labelRes;
    }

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
