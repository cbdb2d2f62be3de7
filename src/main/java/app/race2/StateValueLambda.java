package app.race2;

/** The update download's progress bar value (kind 1): the percent in the state as a 0..1 fraction. */
public final class StateValueLambda extends cb.j implements bb.a_2 {
    public final int kind;
    public final z1.v0_2 state;

    public StateValueLambda(int kind, z1.v0_2 state) {
        super(0);
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object b() {
        return Float.valueOf(this.state.h() / 100.0f);
    }
}
