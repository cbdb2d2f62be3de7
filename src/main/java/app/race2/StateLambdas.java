package app.race2;

import coach.tack.app.R;

/**
 * Composable lambdas over one boolean state, chosen by tag. 17 is the keep button of the capture
 * history's delete dialog: it closes the dialog by setting the state to false.
 */
public final class StateLambdas extends cb.j implements bb.e_2 {
    public final z1.r0_2 state;
    public final int tag;

    public StateLambdas(z1.r0_2 state, int tag) {
        super(2);
        this.state = state;
        this.tag = tag;
    }

    @Override
    public final Object j(Object p1, Object p2) {
        z1.n_2 composer = (z1.n_2) p1;
        if ((((Number) p2).intValue() & 11) == 2 && composer.E()) {
            composer.R();
            return na.q_2.a;
        }
        z1.r0_2 dialog = this.state;
        app.ui2.CoachScreensKt.SmallTextButton(sc.l_2.P(R.string.cap_hist_keep, composer), l2.l_2.a, new bb.a_2() {
            @Override
            public Object b() {
                dialog.setValue(Boolean.FALSE);
                return na.q_2.a;
            }
        }, composer, 0, 0);
        return na.q_2.a;
    }
}
