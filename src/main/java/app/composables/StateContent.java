package app.composables;

import coach.tack.app.R;

/**
 * Dismiss button of the close-alert dialog (variant 8): a text button "Cancel" that clears the
 * pending alert id.
 */
public final class StateContent extends cb.j implements bb.e_2 {
    public final z1.r0_2 state;
    public final int variant;

    public StateContent(z1.r0_2 state, int variant) {
        super(2);
        this.state = state;
        this.variant = variant;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        z1.n_2 composer = (z1.n_2) obj;
        if ((((Number) obj2).intValue() & 0xb) == 2 && composer.E()) {
            composer.R();
            return na.q_2.a;
        }
        composer.W(-1854612227);
        Object remembered = composer.M();
        if (remembered == z1.k_2.a) {
            remembered = new app.join2.StateSetterAction(this.state, 8);
            composer.i0(remembered);
        }
        composer.s(false);
        w1.l1_2.n((bb.a_2) remembered, null, false, null, null, null, null,
                new h2.b_2(-1854612226, new app.ui2.ButtonLabels(R.string.sos_cancel), false), composer, 805306368, 510);
        return na.q_2.a;
    }
}
