/*
 * Zero-argument action that boxes a captured int, writes it into a captured z1.r0_2 holder and
 * returns na.q_2.a. All three kind branches do the same, so the value written never depends on
 * kind and each call writes it again.
 */
package app.ui2;

public final class SetValueAction extends cb.j implements bb.a_2 {
    public final int kind;
    public final z1.r0_2 state;
    public final int value;

    public SetValueAction(int value, z1.r0_2 state, int kind) {
        super(0);
        this.kind = kind;
        this.value = value;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Integer boxed = this.value;
                this.state.setValue(boxed);
                return na.q_2.a;
            case 1:
                Integer boxed2 = this.value;
                this.state.setValue(boxed2);
                return na.q_2.a;
            default:
                Integer boxed3 = this.value;
                this.state.setValue(boxed3);
                return na.q_2.a;
        }
    }
}
