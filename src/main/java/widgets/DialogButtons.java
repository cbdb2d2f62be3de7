package widgets;

import coach.tack.app.R;

/** Confirm button of the crew dialog (kind 19): "Close" sets the dialog state false. */
public final class DialogButtons extends cb.j implements bb.e_2 {
    public final z1.r0_2 dialogState;
    public final int kind;

    public DialogButtons(z1.r0_2 dialogState, int kind) {
        super(2);
        this.dialogState = dialogState;
        this.kind = kind;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        z1.n_2 composer = (z1.n_2) obj;
        if ((((Number) obj2).intValue() & 11) == 2 && composer.E()) {
            composer.R();
            return na.q_2.a;
        }
        w1.l1_2.n(new app.ui2.StateActions(this.dialogState, 9), h3.l0_2.t(l2.l_2.a, "btn_crew_close"), true, null,
                null, null, null, h2.g_2.b(composer, 1222361140, new ButtonLabels(sc.l_2.P(R.string.ui_close, composer), 2)),
                composer, 805306416, 508);
        return na.q_2.a;
    }
}
