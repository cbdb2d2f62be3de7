package app.screens;

/**
 * A button's label that follows a state (kind 10: the join button): the state's value, a string
 * resource id or a text.
 */
public final class StateLabel extends cb.j implements bb.f_2 {
    public final z1.z1_2 state;
    public final int kind;

    public StateLabel(z1.z1_2 state, int kind) {
        super(3);
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object i(Object scope, Object composerObj, Object changedObj) {
        z1.n_2 composer = (z1.n_2) composerObj;
        Object value = this.state.getValue();
        String text;
        if (value instanceof Integer) {
            text = sc.l_2.P((Integer) value, composer);
        } else {
            text = value != null ? String.valueOf(value) : "";
        }
        w1.g6_2.b(text, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        return na.q_2.a;
    }
}
