package app.ui2;

/**
 * Restart lambda of CoachScreensKt.SectionHeader.
 */
public final class SectionHeaderRecompose extends cb.j implements bb.e_2 {
    public final String text;
    public final boolean accent;
    public final int changed;
    public final int defaults;

    public SectionHeaderRecompose(String text, boolean accent, int changed, int defaults, int unused) {
        super(2);
        this.text = text;
        this.accent = accent;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        z1.n_2 composer = (z1.n_2) obj;
        ((Number) obj2).intValue();
        CoachScreensKt.SectionHeader(z1.o_2.U(this.changed | 1), this.defaults, this.text, composer, this.accent);
        return na.q_2.a;
    }
}
