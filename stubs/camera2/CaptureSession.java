// Stand-in for androidx.camera.camera2.internal.CaptureSession.
package camera2;

public class CaptureSession {
    public CaptureSession() {}
}
