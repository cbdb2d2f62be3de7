// Stands for androidx.camera.core.ImageCaptureException (message and cause).
package core;

public class CaptureException extends Exception {
    public CaptureException(String message, Throwable cause) { super(message, cause); }
}
