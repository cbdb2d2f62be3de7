package widgets;

/**
 * Restart lambda of CoachScreensKt.BackButton.
 */
public final class BackButtonRecompose extends cb.j implements bb.e_2 {
    public final bb.a_2 onBack;
    public final l2.o_2 modifier;
    public final int changed;
    public final int kind;

    public BackButtonRecompose(bb.a_2 onBack, l2.o_2 modifier, int changed, int kind) {
        super(2);
        this.onBack = onBack;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        z1.n_2 composer = (z1.n_2) obj;
        ((Number) obj2).intValue();
        app.ui2.CoachScreensKt.BackButton(this.onBack, this.modifier, composer, z1.o_2.U(this.changed | 1));
        return na.q_2.a;
    }
}
