package panels;

import android.content.Context;

/**
 * Effect of the GPS status row (kind 2), started again when the location grant changes: without
 * the grant it asks for the fine location permission; with it, it starts the GPS.
 */
public final class LocationPermissionEffect extends ta.i_2 implements bb.e_2 {
    public final Context context;
    public final z1.r0_2 grantedState;
    public final e.j launcher;
    public final int kind;

    public LocationPermissionEffect(Context context, z1.r0_2 grantedState, e.j launcher, ra.d_2 continuation,
            int kind) {
        super(2, continuation);
        this.context = context;
        this.grantedState = grantedState;
        this.launcher = launcher;
        this.kind = kind;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        return ((LocationPermissionEffect) q(obj, (ra.d_2) obj2)).s(na.q_2.a);
    }

    @Override
    public final ra.d_2 q(Object obj, ra.d_2 continuation) {
        return new LocationPermissionEffect(this.context, this.grantedState, this.launcher, continuation, this.kind);
    }

    @Override
    public final Object s(Object result) {
        a.a_2.R(result);
        if ((Boolean) this.grantedState.getValue()) {
            app.race2.LocationState.startGps(this.context);
        } else {
            this.launcher.launch("android.permission.ACCESS_FINE_LOCATION");
        }
        return na.q_2.a;
    }
}
