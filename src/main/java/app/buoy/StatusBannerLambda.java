package app.buoy;

/** Restart lambda of CaptureDashboardKt.usbStatusBanner (tag 13). */
public final class StatusBannerLambda extends cb.j implements bb.e_2 {
    public final app.capture2.CaptureUiState state;
    public final bb.a_2 onCalibrateClick;
    public final int changed;
    public final int tag;

    public StatusBannerLambda(app.capture2.CaptureUiState state, bb.a_2 onCalibrateClick, int changed, int tag) {
        super(2);
        this.state = state;
        this.onCalibrateClick = onCalibrateClick;
        this.changed = changed;
        this.tag = tag;
    }

    @Override
    public final Object j(Object p1, Object p2) {
        z1.n_2 composer = (z1.n_2) p1;
        app.capture2.CaptureDashboardKt.usbStatusBanner(this.state, this.onCalibrateClick, composer, z1.o_2.U(this.changed | 1));
        return na.q_2.a;
    }
}
