package app.capture2;

/** Restart of the GNSS precision card: composes GnssPrecisionCard again with the same record and flags. */
public final class GnssDetailsAction extends cb.j implements bb.e_2 {
    public final Record record;
    public final int changed;

    public GnssDetailsAction(Record record, int changed) {
        super(2);
        this.record = record;
        this.changed = changed;
    }

    @Override
    public final Object j(Object p1, Object p2) {
        CaptureDashboardKt.GnssPrecisionCard(this.record, (z1.n_2) p1, z1.o_2.U(this.changed | 1));
        return na.q_2.a;
    }
}
