// Stand-in for androidx.camera.core.imagecapture.ProcessingRequest.
package app.camera.pipeline;

public class CaptureRequestState {
    public int requestId;
    public int captureMode;
    public CaptureTracker tracker;
    public CaptureRequestState() {}
}
