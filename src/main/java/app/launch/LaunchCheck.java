package app.launch;

/** Once on entering the capture settings: clears busy when no capture run is starting. */
public final class LaunchCheck extends ta.i_2 implements bb.e_2 {
    public final android.content.Context context;
    public final z1.r0_2 busy;
    public final int variant;

    public LaunchCheck(android.content.Context context, z1.r0_2 busy, ra.d_2 continuation, int variant) {
        super(2, continuation);
        this.context = context;
        this.busy = busy;
        this.variant = variant;
    }

    @Override
    public final ra.d_2 q(Object obj, ra.d_2 continuation) {
        return new LaunchCheck(this.context, this.busy, continuation, this.variant);
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        return ((LaunchCheck) q(obj, (ra.d_2) obj2)).s(na.q_2.a);
    }

    @Override
    public final Object s(Object result) throws Exception {
        a.a_2.R(result);
        synchronized (lt.velroren.app.capture.CaptureService.stateLock) {
            if (!lt.velroren.app.capture.CaptureService.tearingDown) {
                this.busy.setValue(Boolean.FALSE);
            }
        }
        return na.q_2.a;
    }
}
