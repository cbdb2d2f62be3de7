package app.ui2;

/**
 * Restart lambda of CoachScreensKt.ProgressBar.
 */
public final class ProgressBarRecompose extends cb.j implements bb.e_2 {
    public final long color;
    public final int percent;
    public final int changed;

    public ProgressBarRecompose(long color, int percent, int changed) {
        super(2);
        this.color = color;
        this.percent = percent;
        this.changed = changed;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        z1.n_2 composer = (z1.n_2) obj;
        ((Number) obj2).intValue();
        CoachScreensKt.ProgressBar(this.percent, this.color, composer, z1.o_2.U(this.changed | 1));
        return na.q_2.a;
    }
}
