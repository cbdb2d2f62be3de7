package inbox;

/** OK button of the inbox dialog. */
public final class InboxConfirmButton extends cb.j implements bb.e_2 {
    public final int variant;
    public final bb.a_2 onDismiss;

    public InboxConfirmButton(int variant, bb.a_2 onDismiss) {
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
        app.ui2.CoachScreensKt.SmallTextButton(sc.l_2.P(coach.tack.app.R.string.app_ok, composer), l2.l_2.a, this.onDismiss, composer, 0, 0);
        return na.q_2.a;
    }
}
