package support;

import java.nio.ByteBuffer;

import app.capture2.UvcCameraSource;
import com.serenegiant.usb.Size;

/**
 * The UVC camera source's frame callback (kind 8): each NV21 frame the camera sends becomes the
 * source's latest frame, with the preview's size and the time it came; its luma plane goes to the
 * scene-change tracker when the source has one. A frame without a preview size is dropped.
 */
public final class ErrorHandler implements com.serenegiant.usb.IFrameCallback {
    public final int kind;
    public final UvcCameraSource source;

    public ErrorHandler(int kind, UvcCameraSource source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public void onFrame(ByteBuffer frame) {
        Size size = source.cameraHelper != null ? source.cameraHelper.getPreviewSize() : null;
        if (size == null) return;
        byte[] nv21 = new byte[frame.remaining()];
        frame.get(nv21);
        source.frameWidth = size.width;
        source.frameHeight = size.height;
        source.frameTimestamp = System.currentTimeMillis();
        source.latestJpeg = nv21;
        if (source.deviceSource != null) source.deviceSource.checkSceneChange(size.width, size.height, size.width, nv21);
    }
}
