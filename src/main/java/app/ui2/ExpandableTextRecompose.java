package app.ui2;

/**
 * Restart lambda of CoachScreensKt.ExpandableText.
 */
public final class ExpandableTextRecompose extends cb.j implements bb.e_2 {
    public final String shortText;
    public final String longText;
    public final l2.o_2 modifier;
    public final long color;
    public final o3.a0_2 style;
    public final int changed;
    public final int defaults;

    public ExpandableTextRecompose(String shortText, String longText, l2.o_2 modifier, long color, o3.a0_2 style, int changed, int defaults) {
        super(2);
        this.shortText = shortText;
        this.longText = longText;
        this.modifier = modifier;
        this.color = color;
        this.style = style;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        z1.n_2 composer = (z1.n_2) obj;
        ((Number) obj2).intValue();
        CoachScreensKt.ExpandableText(this.shortText, this.longText, this.modifier, this.color, this.style, composer, z1.o_2.U(this.changed | 1), this.defaults);
        return na.q_2.a;
    }
}
