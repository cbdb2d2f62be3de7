package lt.velroren.app.screens;

import app.capture2.CaptureDashboardKt;
import app.race2.RtkUiState;

/** Restart lambda of CaptureDashboardKt.showRtkStatus: composes it again with the same state. */
public final class RtkStatusState extends cb.j implements bb.e_2 {
    public final int changed;
    public final int kind;
    public final RtkUiState state;

    public RtkStatusState(int changed, int kind, RtkUiState state) {
        super(2);
        this.changed = changed;
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        CaptureDashboardKt.showRtkStatus(this.state, (z1.n_2) obj, z1.o_2.U(this.changed | 1));
        return na.q_2.a;
    }
}
