package film;

import android.content.Context;

/**
 * Result of a permission request (kind 3: the location permission of the GPS status row): the
 * grant goes into the state.
 */
public final class PermissionCallbacks extends cb.j implements bb.c_2 {
    public final Context context;
    public final z1.r0_2 grantedState;
    public final int kind;

    public PermissionCallbacks(Context context, z1.r0_2 grantedState, int kind) {
        super(1);
        this.context = context;
        this.grantedState = grantedState;
        this.kind = kind;
    }

    @Override
    public final Object l(Object obj) {
        this.grantedState.setValue(Boolean.valueOf(Boolean.TRUE.equals(obj)));
        return na.q_2.a;
    }
}
