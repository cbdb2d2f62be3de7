package app.capture2;

import java.util.List;

/**
 * Restart lambda of the capture dashboard's trend chart: re-runs showTrendChart with the same
 * points and accent and the caller's change flags (variant 0: too few points, 1: the chart).
 */
public final class ItemListContent extends cb.j implements bb.e_2 {
    public final List list;
    public final long accent;
    public final int changed;
    public final int variant;

    public ItemListContent(List list, long accent, int changed, int variant) {
        super(2);
        this.list = list;
        this.accent = accent;
        this.changed = changed;
        this.variant = variant;
    }

    @Override
    public final Object j(Object composerArg, Object ignored) {
        CaptureDashboardKt.showTrendChart(this.list, this.accent, (z1.n_2) composerArg, z1.o_2.U(this.changed | 1));
        return na.q_2.a;
    }
}
