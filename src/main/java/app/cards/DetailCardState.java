package app.cards;

/** Restart lambda of CaptureDashboardKt.detailCard. */
public final class DetailCardState extends cb.j implements bb.e_2 {
    public final String title;
    public final String subtitle;
    public final String detail;
    public final bb.a_2 onClick;
    public final int changed;

    public DetailCardState(String title, String subtitle, String detail, bb.a_2 onClick, int changed) {
        super(2);
        this.title = title;
        this.subtitle = subtitle;
        this.detail = detail;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object j(Object p1, Object p2) {
        z1.n_2 composer = (z1.n_2) p1;
        app.capture2.CaptureDashboardKt.detailCard(this.title, this.subtitle, this.detail, this.onClick, composer, z1.o_2.U(this.changed | 1));
        return na.q_2.a;
    }
}
