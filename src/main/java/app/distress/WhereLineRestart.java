package app.distress;

/**
 * Restart lambda of SosScreens.showWhereLine: composes the alert's position line again in the same
 * colour. Every variant does the same.
 */
public final class WhereLineRestart extends cb.j implements bb.e_2 {
    public final DistressAlert alert;
    public final long color;
    public final int changed;
    public final int variant;

    public WhereLineRestart(DistressAlert alert, long color, int changed, int variant) {
        super(2);
        this.alert = alert;
        this.color = color;
        this.changed = changed;
        this.variant = variant;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        z1.n_2 composer = (z1.n_2) obj;
        ((Number) obj2).intValue();
        SosScreens.showWhereLine(this.alert, this.color, composer, z1.o_2.U(this.changed | 1));
        return na.q_2.a;
    }
}
