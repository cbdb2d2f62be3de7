package app.cards;

/** Restart lambda of CaptureDashboardKt.toggleRow. */
public final class ToggleRowLambda extends cb.j implements bb.e_2 {
    public final String label;
    public final boolean checked;
    public final bb.a_2 onToggle;
    public final int changed;

    public ToggleRowLambda(String label, boolean checked, bb.a_2 onToggle, int changed) {
        super(2);
        this.label = label;
        this.checked = checked;
        this.onToggle = onToggle;
        this.changed = changed;
    }

    @Override
    public final Object j(Object p1, Object p2) {
        z1.n_2 composer = (z1.n_2) p1;
        app.capture2.CaptureDashboardKt.toggleRow(this.label, this.checked, this.onToggle, composer, z1.o_2.U(this.changed | 1));
        return na.q_2.a;
    }
}
