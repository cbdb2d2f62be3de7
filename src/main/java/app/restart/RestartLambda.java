package app.restart;

/** Restart lambda of CaptureDashboardKt.showCaptureSettings. */
public final class RestartLambda extends cb.j implements bb.e_2 {
    public final bb.a_2 onBack;
    public final int changed;
    public final int tag;

    public RestartLambda(bb.a_2 onBack, int changed, int tag) {
        super(2);
        this.onBack = onBack;
        this.changed = changed;
        this.tag = tag;
    }

    @Override
    public final Object j(Object p1, Object p2) {
        z1.n_2 composer = (z1.n_2) p1;
        app.capture2.CaptureDashboardKt.showCaptureSettings(this.onBack, composer, z1.o_2.U(this.changed | 1));
        return na.q_2.a;
    }
}
