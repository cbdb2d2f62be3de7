// Stands for androidx.camera.core.internal.CameraCaptureResultImageInfo: the capture result it describes.
package metadata;

public class ResultMetadata {
    public final Object result;

    public ResultMetadata(Object cameraCaptureResult) { this.result = cameraCaptureResult; }
}
