package widgets;

/**
 * Text content lambdas of CoachScreensKt, kind picks one: 12 the coach control banner's message,
 * 13 the crew dialog's title (the session name), 15 a text field's label; 14 is the restart
 * lambda of UppercaseLabel(text).
 */
public final class TextContents extends cb.j implements bb.e_2 {
    public final String text;
    public final int changed;
    public final int kind;

    public TextContents(String text, int kind) {
        this(text, 0, kind);
    }

    public TextContents(String text, int changed, int kind) {
        super(2);
        this.text = text;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        z1.n_2 composer = (z1.n_2) obj;
        int flags = ((Number) obj2).intValue();
        if (this.kind == 14) {
            app.ui2.CoachScreensKt.UppercaseLabel(this.text, composer, z1.o_2.U(this.changed | 1));
            return na.q_2.a;
        }
        if ((flags & 11) == 2 && composer.E()) {
            composer.R();
            return na.q_2.a;
        }
        switch (this.kind) {
            case 12:
                // White on the orange banner, padded inside the card.
                w1.g6_2.b(this.text, androidx.compose.foundation.layout.a_2.i(l2.l_2.a, 12), r2.q_2.c, 0L, t3.s_2.U,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 390, 0, 131064);
                break;
            case 13:
                w1.g6_2.b(this.text, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 0, 0, 131070);
                break;
            default:
                w1.g6_2.b(this.text, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 0, 0, 131070);
                break;
        }
        return na.q_2.a;
    }
}
