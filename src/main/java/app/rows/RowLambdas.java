package app.rows;

/** Body of the reading details dialog: one label and value row each. */
public final class RowLambdas extends cb.j implements bb.e_2 {
    public final pa.b_2 rows;
    public final int variant;

    public RowLambdas(pa.b_2 rows, int variant) {
        super(2);
        this.rows = rows;
        this.variant = variant;
    }

    @Override
    public final Object j(Object p1, Object p2) {
        z1.n_2 composer = (z1.n_2) p1;
        if ((((Number) p2).intValue() & 11) == 2 && composer.E()) {
            composer.R();
            return na.q_2.a;
        }
        for (Object o : this.rows) {
            na.i_2 row = (na.i_2) o;
            app.ui2.CoachScreensKt.LabeledValueRow((String) row.H, (String) row.L, composer, 0);
        }
        return na.q_2.a;
    }
}
