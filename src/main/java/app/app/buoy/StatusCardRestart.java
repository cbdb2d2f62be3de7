package app.app.buoy;

/** Restart lambda of CaptureDashboardKt.CaptureStatusCard (tag 14). */
public final class StatusCardRestart extends cb.j implements bb.e_2 {
    public final app.capture2.VisionUiState state;
    public final bb.a_2 onAction;
    public final int changed;
    public final int tag;

    public StatusCardRestart(app.capture2.VisionUiState state, bb.a_2 onAction, int changed, int tag) {
        super(2);
        this.state = state;
        this.onAction = onAction;
        this.changed = changed;
        this.tag = tag;
    }

    @Override
    public final Object j(Object p1, Object p2) {
        z1.n_2 composer = (z1.n_2) p1;
        app.capture2.CaptureDashboardKt.CaptureStatusCard(this.state, this.onAction, composer, z1.o_2.U(this.changed | 1));
        return na.q_2.a;
    }
}
