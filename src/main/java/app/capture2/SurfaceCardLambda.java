package app.capture2;

/** Content of CaptureDashboardKt.surfaceCard (the panel inside the card) and, with changed, its restart lambda. */
public final class SurfaceCardLambda extends cb.j implements bb.e_2 {
    public final bb.e_2 panel;
    public final int changed;
    public final boolean restart;

    public SurfaceCardLambda(bb.e_2 panel) {
        super(2);
        this.panel = panel;
        this.changed = 0;
        this.restart = false;
    }

    public SurfaceCardLambda(bb.e_2 panel, int changed) {
        super(2);
        this.panel = panel;
        this.changed = changed;
        this.restart = true;
    }

    @Override
    public final Object j(Object p1, Object p2) {
        z1.n_2 composer = (z1.n_2) p1;
        if (this.restart) {
            CaptureDashboardKt.surfaceCard(this.panel, composer, z1.o_2.U(this.changed | 1));
        } else {
            this.panel.j(composer, p2);
        }
        return na.q_2.a;
    }
}
