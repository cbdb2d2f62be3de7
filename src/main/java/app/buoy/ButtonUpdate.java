package app.buoy;

/** Restart lambda of CalibrationScreenKt.actionButton. */
public final class ButtonUpdate extends cb.j implements bb.e_2 {
    public final String label;
    public final bb.a_2 onClick;
    public final int changed;

    public ButtonUpdate(String label, bb.a_2 onClick, int changed) {
        super(2);
        this.label = label;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object j(Object p1, Object p2) {
        z1.n_2 composer = (z1.n_2) p1;
        app.capture2.CalibrationScreenKt.actionButton(this.label, this.onClick, composer, z1.o_2.U(this.changed | 1));
        return na.q_2.a;
    }
}
