package app.callbacks;

import android.content.Context;

import app.distress.SosManager;
import coach.tack.app.R;

/**
 * Confirm button of the close-alert dialog (variant 7): a text button "Close the alert" that
 * clears the pending id and closes the alert.
 */
public final class ContextStateContent extends cb.j implements bb.e_2 {
    public final int variant;
    public final Context context;
    public final z1.r0_2 state;
    public final String alertId;

    public ContextStateContent(int variant, Context context, z1.r0_2 state, String alertId) {
        super(2);
        this.variant = variant;
        this.context = context;
        this.state = state;
        this.alertId = alertId;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        z1.n_2 composer = (z1.n_2) obj;
        if ((((Number) obj2).intValue() & 0xb) == 2 && composer.E()) {
            composer.R();
            return na.q_2.a;
        }
        composer.W(-1104728412);
        boolean changed = composer.g(this.context) | composer.g(this.alertId);
        Object remembered = composer.M();
        if (changed || remembered == z1.k_2.a) {
            remembered = new CloseClick(this.context, this.state, this.alertId);
            composer.i0(remembered);
        }
        composer.s(false);
        w1.l1_2.n((bb.a_2) remembered, null, false, null, null, null, null,
                new h2.b_2(-1104728411, new app.ui2.ButtonLabels(R.string.sos_close), false), composer, 805306368, 510);
        return na.q_2.a;
    }

    static final class CloseClick extends cb.j implements bb.a_2 {
        final Context context;
        final z1.r0_2 state;
        final String alertId;

        CloseClick(Context context, z1.r0_2 state, String alertId) {
            super(0);
            this.context = context;
            this.state = state;
            this.alertId = alertId;
        }

        @Override
        public final Object b() {
            // The dialog goes away before the close is sent.
            this.state.setValue(null);
            SosManager.acknowledgeAlert(this.context, this.alertId);
            return na.q_2.a;
        }
    }
}
