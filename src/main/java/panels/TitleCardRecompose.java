package panels;

/**
 * Restart lambda of CoachScreensKt.ClickableTitleCard.
 */
public final class TitleCardRecompose extends cb.j implements bb.e_2 {
    public final String tag;
    public final String title;
    public final String subtitle;
    public final boolean highlighted;
    public final bb.a_2 onClick;
    public final int changed;
    public final int defaults;

    public TitleCardRecompose(String tag, String title, String subtitle, boolean highlighted, bb.a_2 onClick, int changed, int defaults) {
        super(2);
        this.tag = tag;
        this.title = title;
        this.subtitle = subtitle;
        this.highlighted = highlighted;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        z1.n_2 composer = (z1.n_2) obj;
        ((Number) obj2).intValue();
        app.ui2.CoachScreensKt.ClickableTitleCard(this.tag, this.title, this.subtitle, this.highlighted, this.onClick, composer, z1.o_2.U(this.changed | 1), this.defaults);
        return na.q_2.a;
    }
}
