package app.overlay;

/** Content of CaptureDashboardKt.showColorOverlay (the overlay value as text) and its restart lambda. */
public final class OverlayContent extends cb.j implements bb.e_2 {
    public final int value;
    public final int changed;
    public final boolean restart;

    public OverlayContent(int value, int changed) {
        super(2);
        this.value = value;
        this.changed = changed;
        this.restart = true;
    }

    public OverlayContent(int value, int changed, byte content) {
        super(2);
        this.value = value;
        this.changed = changed;
        this.restart = false;
    }

    @Override
    public final Object j(Object p1, Object p2) {
        z1.n_2 composer = (z1.n_2) p1;
        if (this.restart) {
            app.capture2.CaptureDashboardKt.showColorOverlay(this.value, z1.o_2.U(this.changed | 1), composer);
            return na.q_2.a;
        }
        if ((((Number) p2).intValue() & 11) == 2 && composer.E()) {
            composer.R();
            return na.q_2.a;
        }
        w1.g6_2.b(String.valueOf(this.value), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        return na.q_2.a;
    }
}
