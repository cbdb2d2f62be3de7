package app.ui2;

/** The long text of an expanded ExpandableText, in its colour and style, inside the info box. */
public final class ExpandableTextContent extends cb.j implements bb.e_2 {
    public final String longText;
    public final long color;
    public final o3.a0_2 style;

    public ExpandableTextContent(String longText, long color, o3.a0_2 style) {
        super(2);
        this.longText = longText;
        this.color = color;
        this.style = style;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        z1.n_2 composer = (z1.n_2) obj;
        if ((((Number) obj2).intValue() & 11) == 2 && composer.E()) {
            composer.R();
            return na.q_2.a;
        }
        w1.g6_2.b(this.longText, androidx.compose.foundation.layout.a_2.i(l2.l_2.a, 10), this.color, 0L, null, null,
                0L, null, null, 0L, 0, false, 0, 0, null, this.style, composer, 48, 0, 65528);
        return na.q_2.a;
    }
}
