// Stand-in for androidx.camera.camera2.internal.Camera2CameraImpl (no camera device opens here).
package camera2;

public class CameraController {
    public enum InternalState { INITIALIZED, PENDING_OPEN, CLOSING, REOPENING_QUIRK, REOPENING, OPENING, OPENED, CONFIGURED, RELEASING, RELEASED }

    public final java.util.Map<CaptureSession, Object> releasingSessions = new java.util.LinkedHashMap<>();
    public InternalState state = InternalState.INITIALIZED;
    public int deviceError;
    public android.hardware.camera2.CameraDevice cameraDevice;

    public void debugLog(String message, Throwable t) { android.util.Log.d("Camera2CameraImpl", message, t); }
}
