package m1;

/**
 * Function0 lambdas over one state, the first commit's app.ui.state.StateResetLambda under another name (its callers, the
 * sailor's account sub-page's back, kind 16, and the lazy layout's item provider, kind 0, build that class).
 */
public final class r_2 extends cb.j implements bb.a_2 {
    public final z1.r0_2 state;
    public final int kind;

    public r_2(z1.r0_2 state, int kind) {
        super(0);
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object b() {
        if (kind == 0) return state.getValue();
        state.setValue(app.race2.Screen.SETTINGS);
        return na.q_2.a;
    }
}
