// Stand-in for androidx.camera.core.ImageAnalysisAbstractAnalyzer (its state fields).
package app.audio.capture;

public class FrameAnalyzer {
    public volatile boolean attached = true;
    public volatile boolean outputRotated;
    public volatile int rotationDegrees;
    public FrameAnalyzer() {}
}
