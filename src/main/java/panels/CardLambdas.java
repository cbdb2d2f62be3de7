package panels;

/** The content of CoachScreensKt.ClickableTitleCard: the title in titleColor, then the subtitle when there is one. */
public final class CardLambdas extends cb.j implements bb.e_2 {
    public final long color;
    public final String tag;
    public final String title;
    public final String subtitle;
    public final boolean highlighted;

    public CardLambdas(long titleColor, String tag, String title, String subtitle, boolean highlighted) {
        super(2);
        this.color = titleColor;
        this.tag = tag;
        this.title = title;
        this.subtitle = subtitle;
        this.highlighted = highlighted;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        z1.n_2 composer = (z1.n_2) obj;
        int flags = ((Number) obj2).intValue();
        if ((flags & 11) == 2 && composer.E()) {
            composer.R();
            return na.q_2.a;
        }
        l2.o_2 modifier = androidx.compose.foundation.layout.a_2.i(l2.l_2.a, 14);
        if (this.tag != null) {
            modifier = h3.l0_2.t(modifier, this.tag);
        }
        widgets.UploadUtils.openColumn(composer, modifier, k1.i_2.g(2));
        w1.g6_2.b(this.title, null, this.color, 0L, t3.s_2.W, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 0, 0, 131066);
        if (this.subtitle != null && this.subtitle.length() > 0) {
            w1.g6_2.b(this.subtitle, null, this.highlighted ? this.color : 0L, 0L, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composer, 0, 0, this.highlighted ? 131066 : 131070);
        }
        widgets.UploadUtils.closeColumn(composer);
        return na.q_2.a;
    }
}
