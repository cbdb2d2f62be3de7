// Stands for androidx.camera.core.impl.CameraCaptureFailure: its reason.
package failure;

public class CaptureFailureInfo {
    public final int reason;

    public CaptureFailureInfo(int reason) { this.reason = reason; }
}
