package app.launch;

/** On entering the capture settings: clears busy unless a capture run is being torn down; nothing to undo on leaving. */
public final class LaunchCheck extends cb.j implements bb.c_2 {
    public final android.content.Context context;
    public final z1.r0_2 busy;
    public final int variant;

    public LaunchCheck(android.content.Context context, z1.r0_2 busy, int variant) {
        super(1);
        this.context = context;
        this.busy = busy;
        this.variant = variant;
    }

    @Override
    public final Object l(Object p1) {
        synchronized (lt.velroren.app.capture.CaptureService.stateLock) {
            if (!lt.velroren.app.capture.CaptureService.tearingDown) {
                this.busy.setValue(Boolean.FALSE);
            }
        }
        return new z1.a0_2() {
            @Override
            public void a() {
            }
        };
    }
}
