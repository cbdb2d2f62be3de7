// Stands for androidx.camera.core.ImageAnalysis.Analyzer: accept(frame) = analyze.
package relay;

public interface FrameConsumer {
    void accept(app.audio.capture.FrameProxy frame);
}
