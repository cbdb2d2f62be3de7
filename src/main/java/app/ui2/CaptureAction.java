package app.ui2;

/** Capture screen buttons: 26 starts or stops the capture run shown in captureUiState; restartCapture restarts it. */
public final class CaptureAction extends cb.j implements bb.a_2 {
    public final int variant;
    public final app.capture2.CaptureUiState state;

    public CaptureAction(int variant, app.capture2.CaptureUiState state) {
        super(0);
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object b() {
        lt.velroren.app.capture.CaptureService service = lt.velroren.app.capture.CaptureService.instance;
android.content.Context context = service != null ? service : app.race2.SailRecorder.appContext;
if (context == null) {
    return na.q_2.a;
}
if (this.variant == 27) {
    // Restart: stop the running capture and start it again once the teardown is done.
    app.capture2.VisionHelper.stopCapture(context);
    app.capture2.VisionHelper.startCapture(context);
    return na.q_2.a;
}
        if (this.state != null && this.state.running) {
            app.capture2.VisionHelper.stopCapture(context);
        } else {
            app.capture2.VisionHelper.startCapture(context);
        }
        return na.q_2.a;
    }

    public static final CaptureAction restartCapture = new CaptureAction(27, null);
}
