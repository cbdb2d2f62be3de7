package widgets;

/**
 * Label of the text and outlined buttons of CoachScreensKt (button content: row scope, composer,
 * flags): the button's text. kind 2..5 tells the four buttons apart; all draw the same label.
 */
public final class ButtonLabels extends cb.j implements bb.f_2 {
    public final String text;
    public final int kind;

    public ButtonLabels(String text, int kind) {
        super(3);
        this.text = text;
        this.kind = kind;
    }

    @Override
    public final Object i(Object scope, Object obj, Object obj2) {
        z1.n_2 composer = (z1.n_2) obj;
        if ((((Number) obj2).intValue() & 81) == 16 && composer.E()) {
            composer.R();
            return na.q_2.a;
        }
        w1.g6_2.b(this.text, null, 0L, 0L, t3.s_2.W, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer,
                0, 3072, 126974);
        return na.q_2.a;
    }
}
