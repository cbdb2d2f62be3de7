package app.distress;

/**
 * Restart lambda of the own SOS state: variant 0 SosScreens.showCountdown, 1 showMineStatus.
 */
public final class StateRestart extends cb.j implements bb.e_2 {
    public final SosState state;
    public final int changed;
    public final int variant;

    public StateRestart(SosState state, int changed, int variant) {
        super(2);
        this.state = state;
        this.changed = changed;
        this.variant = variant;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        z1.n_2 composer = (z1.n_2) obj;
        ((Number) obj2).intValue();
        int flags = z1.o_2.U(this.changed | 1);
        if (this.variant == 0) {
            SosScreens.showCountdown(this.state, composer, flags);
        } else {
            SosScreens.showMineStatus(this.state, composer, flags);
        }
        return na.q_2.a;
    }
}
