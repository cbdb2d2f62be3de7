package app.ui2;

/**
 * Click actions on one boolean state of CoachScreensKt: kind 8 opens (sets true), kind 9 closes
 * (sets false), kinds 11 and 12 toggle.
 */
public final class StateActions extends cb.j implements bb.a_2 {
    public final z1.r0_2 state;
    public final int kind;

    public StateActions(z1.r0_2 state, int kind) {
        super(0);
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 8:
                this.state.setValue(Boolean.TRUE);
                break;
            case 9:
                this.state.setValue(Boolean.FALSE);
                break;
            default:
                this.state.setValue(Boolean.valueOf(!((Boolean) this.state.getValue()).booleanValue()));
                break;
        }
        return na.q_2.a;
    }
}
