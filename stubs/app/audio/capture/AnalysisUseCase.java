// Stand-in for androidx.camera.core.ImageAnalysis: z(rotation) = setTargetRotation (true when it
// changed), c() = getCamera (none here), h(camera, mirror) = the sensor-to-buffer transform for it,
// o = its analyzer holder (o.L = that transform).
package app.audio.capture;

public class AnalysisUseCase extends z.n1_2 {
    public static final class Holder { public Object L; }
    public final Holder o = new Holder();
    int rotation = -1;
    public AnalysisUseCase() {}
    // setAnalyzer(executor, analyzer): the analyzer frames are handed to, on the given executor.
    public java.util.concurrent.Executor executor;
    public relay.FrameConsumer analyzer;
    public void setAnalyzer(java.util.concurrent.Executor executor, relay.FrameConsumer analyzer) { this.executor = executor; this.analyzer = analyzer; }
    public boolean z(int rotation) { if (this.rotation == rotation) return false; this.rotation = rotation; return true; }
    public androidx.camera.core.impl.i0_2 c() { return null; }
    public Object h(androidx.camera.core.impl.i0_2 camera, boolean mirror) { return new android.graphics.Matrix(); }
}
