package app.ui2;

/**
 * Restart lambda of CoachScreensKt.SailCard.
 */
public final class SnapshotRecompose extends cb.j implements bb.e_2 {
    public final app.race2.SailSnapshot sail;
    public final int changed;

    public SnapshotRecompose(app.race2.SailSnapshot sail, int changed, int unused) {
        super(2);
        this.sail = sail;
        this.changed = changed;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        z1.n_2 composer = (z1.n_2) obj;
        ((Number) obj2).intValue();
        CoachScreensKt.SailCard(this.sail, composer, z1.o_2.U(this.changed | 1));
        return na.q_2.a;
    }
}
