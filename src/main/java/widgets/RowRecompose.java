package widgets;

/**
 * Restart lambda of CoachScreensKt.LabeledValueRow.
 */
public final class RowRecompose extends cb.j implements bb.e_2 {
    public final int changed;
    public final int kind;
    public final String label;
    public final String value;

    public RowRecompose(int changed, int kind, String label, String value) {
        super(2);
        this.changed = changed;
        this.kind = kind;
        this.label = label;
        this.value = value;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        z1.n_2 composer = (z1.n_2) obj;
        ((Number) obj2).intValue();
        app.ui2.CoachScreensKt.LabeledValueRow(this.label, this.value, composer, z1.o_2.U(this.changed | 1));
        return na.q_2.a;
    }
}
