package g1;

/**
 * DisposableEffect results. Kinds 10 and 11 (app.race2.LifecycleEffect): the lifecycle observer
 * leaves its owner's lifecycle. The film camera preview's (app.buoy.BuoyScreenLambda, built with the
 * preview's and the camera's holders that CameraTask fills): the camera unbinds its use cases (the preview).
 */
public final class g0_2 implements z1.a0_2 {
    public final Object owner;
    public final int kind;
    public final Object target;

    public g0_2(Object owner, int kind, Object observer) {
        this.owner = owner;
        this.kind = kind;
        this.target = observer;
    }

    public g0_2(z1.b0_2 scope, cb.t_2 preview, cb.t_2 camera) {
        this(scope, -1, camera);
    }

    @Override
    public void a() {
        if (kind == 10 || kind == 11) {
            ((androidx.lifecycle.w_2) owner).h().f(target);
            return;
        }
        o0.e_2 binder = (o0.e_2) ((cb.t_2) target).value;
        if (binder != null) binder.unbindAll();
    }
}
