package app.actions;

import coach.tack.app.R;

/**
 * Label of an experiment's button in the experiment list (kind 7): "Starting…" on the selected
 * experiment, "Run test" on the others.
 */
public final class SelectableContent extends cb.j implements bb.f_2 {
    public final int kind;
    public final boolean selected;

    public SelectableContent(int kind, boolean selected) {
        super(3);
        this.kind = kind;
        this.selected = selected;
    }

    @Override
    public final Object i(Object scope, Object obj, Object obj2) {
        z1.n_2 composer = (z1.n_2) obj;
        if ((((Number) obj2).intValue() & 81) == 16 && composer.E()) {
            composer.R();
            return na.q_2.a;
        }
        w1.g6_2.b(sc.l_2.P(this.selected ? R.string.exp_starting : R.string.exp_run_test, composer), null, 0L, 0L,
                null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        return na.q_2.a;
    }
}
