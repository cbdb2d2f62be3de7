package app.ui2;

/**
 * Restart lambda of CoachScreensKt.StatusLine.
 */
public final class StatusLineRecompose extends cb.j implements bb.e_2 {
    public final android.content.Context context;
    public final long intervalMs;
    public final String prefix;
    public final String testTag;
    public final int changed;
    public final int defaults;

    public StatusLineRecompose(android.content.Context context, long intervalMs, String prefix, String testTag, int changed, int defaults) {
        super(2);
        this.context = context;
        this.intervalMs = intervalMs;
        this.prefix = prefix;
        this.testTag = testTag;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        z1.n_2 composer = (z1.n_2) obj;
        ((Number) obj2).intValue();
        CoachScreensKt.StatusLine(this.context, this.intervalMs, this.prefix, this.testTag, composer, z1.o_2.U(this.changed | 1), this.defaults);
        return na.q_2.a;
    }
}
