package app.rows;

/** Restart lambda of HistoryComposables.readingRow. */
public final class PairRestart extends cb.j implements bb.e_2 {
    public final Object reading;
    public final Object onClick;
    public final int changed;
    public final int tag;

    public PairRestart(Object reading, Object onClick, int changed, int tag) {
        super(2);
        this.reading = reading;
        this.onClick = onClick;
        this.changed = changed;
        this.tag = tag;
    }

    @Override
    public final Object j(Object p1, Object p2) {
        z1.n_2 composer = (z1.n_2) p1;
        app.capture2.HistoryComposables.readingRow((app.capture2.CaptureReading) this.reading, (app.race2.BackgroundAction) this.onClick, composer, z1.o_2.U(this.changed | 1));
        return na.q_2.a;
    }
}
