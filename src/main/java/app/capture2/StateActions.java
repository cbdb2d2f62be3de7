package app.capture2;

/** Click actions on a remembered state (open, close, toggle, dismiss); variant picks the call site. */
public class StateActions extends cb.j implements bb.a_2 {
    public final z1.r0_2 state;
    public final int variant;

    public StateActions(z1.r0_2 state, int variant) {
        super(0);
        this.state = state;
        this.variant = variant;
    }

    @Override
    public final Object b() {
        Object value = this.state.getValue();
        if (value instanceof Boolean) {
            // Open and close actions are only reachable in the opposite state, so flipping is both.
            this.state.setValue(Boolean.valueOf(!((Boolean) value).booleanValue()));
        } else {
            // Holders of a selected item are cleared (dismiss).
            this.state.setValue(null);
        }
        return na.q_2.a;
    }
}
