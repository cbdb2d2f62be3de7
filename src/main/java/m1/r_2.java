package m1;

/**
 * Function0 lambdas over one state. Kind 16: the sailor's account sub-page's back button (app.race2.SubScreenContent),
 * which goes back to the settings, as the community and debug sub-pages' backs do. Kind 0 is Compose's lazy layout item provider lambda (the
 * state's current provider), which the stand-in's lazy layout does not call.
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
