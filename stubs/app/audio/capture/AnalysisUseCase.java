// Stand-in for androidx.camera.core.ImageAnalysis: z(rotation) = setTargetRotation (true when it
// changed), c() = getCamera (none here), h(camera, mirror) = the sensor-to-buffer transform for it,
// o = its analyzer holder (o.L = that transform), setAnalyzer(executor, analyzer). On an open camera
// the analyzer is handed a plain grey 640x480 YUV_420_888 frame every 100 ms of the phone's clock, on
// its executor, while the frame before it has been closed (else that frame is dropped).
package app.audio.capture;

public class AnalysisUseCase extends z.n1_2 {
    public static final class Holder { public Object L; }
    public final Holder o = new Holder();
    int rotation = -1;
    final android.os.Handler clock = new android.os.Handler(android.os.Looper.getMainLooper());
    final java.util.concurrent.atomic.AtomicBoolean open = new java.util.concurrent.atomic.AtomicBoolean();
    final Runnable frame = this::frame;
    public AnalysisUseCase() {}
    // setAnalyzer(executor, analyzer): the analyzer frames are handed to, on the given executor.
    public java.util.concurrent.Executor executor;
    public relay.FrameConsumer analyzer;
    public void setAnalyzer(java.util.concurrent.Executor executor, relay.FrameConsumer analyzer) { this.executor = executor; this.analyzer = analyzer; }
    public boolean z(int rotation) { if (this.rotation == rotation) return false; this.rotation = rotation; return true; }
    public androidx.camera.core.impl.i0_2 c() { return null; }
    public Object h(androidx.camera.core.impl.i0_2 camera, boolean mirror) { return new android.graphics.Matrix(); }

    @Override public void onStateAttached() { super.onStateAttached(); clock.postDelayed(frame, 100); }
    @Override public void onStateDetached() { super.onStateDetached(); clock.removeCallbacks(frame); }

    void frame() {
        clock.postDelayed(frame, 100);
        if (analyzer == null || !open.compareAndSet(false, true)) return;
        final FrameProxy image = CaptureUseCase.greyFrame(640, 480, 0, () -> open.set(false));
        executor.execute(() -> analyzer.accept(image));
    }
}
