package tasks;

/** Starts the capture run (if it is not running) before the overlay is shown (variant 7). */
public final class ContextAction extends cb.j implements bb.a_2 {
    public final android.content.Context context;
    public final z1.r0_2 uiState;
    public final int variant;

    public ContextAction(android.content.Context context, z1.r0_2 uiState, int variant) {
        super(0);
        this.context = context;
        this.uiState = uiState;
        this.variant = variant;
    }

    @Override
    public final Object b() {
        // The overlay itself is opened by the screen state; this action only needs the run to be live.
if (!((app.capture2.CaptureUiState) this.uiState.getValue()).running) {
    app.capture2.VisionHelper.startCapture(this.context);
}
        return na.q_2.a;
    }
}
