package panels;

/** Result of the camera permission request (kind 29): the grant goes into the state. */
public final class PermissionResultHandler extends cb.j implements bb.c_2 {
    public final z1.r0_2 grantedState;
    public final int kind;

    public PermissionResultHandler(z1.r0_2 grantedState, int kind) {
        super(1);
        this.grantedState = grantedState;
        this.kind = kind;
    }

    @Override
    public final Object l(Object obj) {
        this.grantedState.setValue(Boolean.valueOf(Boolean.TRUE.equals(obj)));
        return na.q_2.a;
    }
}
