package app.ui2;

/**
 * Restart lambda of the text and outlined buttons of CoachScreensKt: composes the button again with the captured arguments.
 */
public final class ButtonRecompose extends cb.j implements bb.e_2 {
    public final String text;
    public final l2.o_2 modifier;
    public final boolean flag;
    public final bb.a_2 onClick;
    public final int changed;
    public final int defaults;
    public final int kind;

    public ButtonRecompose(String text, l2.o_2 modifier, boolean flag, bb.a_2 onClick, int changed, int defaults, int kind) {
        super(2);
        this.text = text;
        this.modifier = modifier;
        this.flag = flag;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        z1.n_2 composer = (z1.n_2) obj;
        ((Number) obj2).intValue();
        // kind 0: TextButton (flag = outlined), kind 1: OutlinedButton (flag = enabled).
        if (this.kind == 0) {
            CoachScreensKt.TextButton(this.text, this.modifier, this.flag, this.onClick, composer, z1.o_2.U(this.changed | 1), this.defaults);
        } else {
            CoachScreensKt.OutlinedButton(this.text, this.modifier, this.flag, this.onClick, composer, z1.o_2.U(this.changed | 1), this.defaults);
        }
        return na.q_2.a;
    }
}
