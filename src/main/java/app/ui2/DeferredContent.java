package app.ui2;

/** Restart lambda of CaptureDashboardKt.showSinkCard. */
public final class DeferredContent extends cb.j implements bb.e_2 {
    public final app.capture2.SinkState state;
    public final int savingCount;
    public final int changed;
    public final int tag;

    public DeferredContent(app.capture2.SinkState state, int savingCount, int changed, int tag) {
        super(2);
        this.state = state;
        this.savingCount = savingCount;
        this.changed = changed;
        this.tag = tag;
    }

    @Override
    public final Object j(Object p1, Object p2) {
        z1.n_2 composer = (z1.n_2) p1;
        app.capture2.CaptureDashboardKt.showSinkCard(this.state, this.savingCount, composer, z1.o_2.U(this.changed | 1));
        return na.q_2.a;
    }
}
