// Stand-in for androidx.camera.core.CameraControl.OperationCanceledException (a cancelled operation).
package cameracore;

public class CancelledException extends Exception {
    public CancelledException(String message) { super(message); }
    public CancelledException(String message, Throwable cause) { super(message, cause); }
}
