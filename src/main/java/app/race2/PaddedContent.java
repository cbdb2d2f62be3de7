package app.race2;

/**
 * Content lambda of a padded block (HistogramContent's styled content): a column padded by the
 * given padding values that calls the content in its column scope. kind is the R8 group number
 * the caller passes along.
 */
public final class PaddedContent extends cb.j implements bb.e_2 {
    public final k1.r0_2 padding;
    public final int kind;
    public final bb.f_2 content;

    public PaddedContent(k1.r0_2 padding, int kind, bb.f_2 content) {
        super(2);
        this.padding = padding;
        this.kind = kind;
        this.content = content;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        z1.n_2 composer = (z1.n_2) obj;
        if ((((Number) obj2).intValue() & 11) == 2 && composer.E()) {
            composer.R();
            return na.q_2.a;
        }
        w1.Ui.open(composer, "Column", androidx.compose.foundation.layout.a_2.h(l2.l_2.a, this.padding), true);
        w1.Ui.slot(this.content, k1.r_2.INSTANCE, composer);
        w1.Ui.close(composer);
        return na.q_2.a;
    }
}
