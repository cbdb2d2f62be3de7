package app.gestures;

/**
 * Clears a state (variant 8: dismissing the close confirmation sets the pending alert id to null).
 */
public final class StateReset extends cb.j implements bb.a_2 {
    public final z1.r0_2 state;
    public final int variant;

    public StateReset(z1.r0_2 state, int variant) {
        super(0);
        this.state = state;
        this.variant = variant;
    }

    @Override
    public final Object b() {
        this.state.setValue(null);
        return na.q_2.a;
    }
}
