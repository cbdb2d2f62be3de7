package app.race2;

import coach.tack.app.R;

/**
 * Dismiss button of a dialog that stays up while state holds a value (kind 4: the "mesh ready"
 * dialog): "Close" empties the state, which closes the dialog.
 */
public final class StateTextLambda extends cb.j implements bb.e_2 {
    public final z1.r0_2 state;
    public final int kind;

    public StateTextLambda(z1.r0_2 state, int kind) {
        super(2);
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        z1.n_2 composer = (z1.n_2) obj;
        if ((((Number) obj2).intValue() & 11) == 2 && composer.E()) {
            composer.R();
            return na.q_2.a;
        }
        w1.l1_2.n(new ScreenSetter2(this.state, 22), h3.l0_2.t(l2.l_2.a, "btn_dialog_close"), true, null, null, null,
                null, h2.g_2.b(composer, 135918380, new app.buoy.ButtonContent(sc.l_2.P(R.string.app_close, composer), 3)),
                composer, 805306416, 508);
        return na.q_2.a;
    }
}
