// Stands for: androidx.camera.core.ImageCaptureException (the error a failed takePicture reports).
package app.audio.capture;

public class CaptureError extends Exception {
    public final int imageCaptureError;

    public CaptureError(int imageCaptureError, String message, Throwable cause) {
        super(message, cause);
        this.imageCaptureError = imageCaptureError;
    }
}
