// Stands for androidx.camera.camera2.internal.Camera2CameraControlImpl.CaptureResultListener: a(result).
package s;

public interface u1 {
    void a(android.hardware.camera2.TotalCaptureResult result);
}
