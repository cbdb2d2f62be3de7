package app.capture2;

/** Result callback of a permission request: writes whether it was granted into the state. */
public final class PermissionResultSetter extends cb.j implements bb.c_2 {
    public final z1.r0_2 state;
    public final int variant;

    public PermissionResultSetter(z1.r0_2 state, int variant) {
        super(1);
        this.state = state;
        this.variant = variant;
    }

    @Override
    public final Object l(Object granted) {
        this.state.setValue(Boolean.TRUE.equals(granted));
        return na.q_2.a;
    }
}
