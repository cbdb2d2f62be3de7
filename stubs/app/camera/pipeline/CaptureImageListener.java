// Stand-in for androidx.camera.core.imagecapture.CaptureNode (its image-available side); no
// images arrive here.
package app.camera.pipeline;

public class CaptureImageListener {
    public Object currentRequest;
    public CaptureImageListener() {}
    public void onImageReady(app.audio.capture.CameraFrame image) { }
}
