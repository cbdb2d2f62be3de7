package app.dialogs;

/** Close button label of the reading dialog. */
public final class ButtonLambdas extends cb.j implements bb.e_2 {
    public final int variant;
    public final bb.a_2 onDismiss;

    public ButtonLambdas(int variant, bb.a_2 onDismiss) {
        super(2);
        this.variant = variant;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object j(Object p1, Object p2) {
        z1.n_2 composer = (z1.n_2) p1;
        if ((((Number) p2).intValue() & 11) == 2 && composer.E()) {
            composer.R();
            return na.q_2.a;
        }
        w1.g6_2.b(sc.l_2.P(coach.tack.app.R.string.cap_close, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        return na.q_2.a;
    }
}
