package app.capture2;

/** Click actions on a remembered state of the capture screens: 4/5/10..13 and 24 close, 6..9 and 22 open, 28 toggle. */
public final class StateAction extends cb.j implements bb.a_2 {
    public final z1.r0_2 state;
    public final int variant;

    public StateAction(z1.r0_2 state, int variant) {
        super(0);
        this.state = state;
        this.variant = variant;
    }

    @Override
    public final Object b() {
        switch (this.variant) {
            case 6:
            case 7:
            case 8:
            case 9:
            case 22:
                this.state.setValue(Boolean.TRUE);
                return na.q_2.a;
            case 28:
                this.state.setValue(Boolean.valueOf(!Boolean.TRUE.equals(this.state.getValue())));
                return na.q_2.a;
            default:
                this.state.setValue(Boolean.FALSE);
                return na.q_2.a;
        }
    }
}
