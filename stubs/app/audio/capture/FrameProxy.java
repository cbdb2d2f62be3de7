// Stand-in for androidx.camera.core.SettableImageProxy: an image with its own info and crop rect.
package app.audio.capture;

public class FrameProxy implements CameraFrame {
    public final CameraFrame image;
    public final android.util.Size size;
    public final FrameInfo imageInfo;
    public android.graphics.Rect cropRect;
    /** L = the wrapped image (ForwardingImageProxy.mImage), U and V = the width and height (0 without a size). */
    public final CameraFrame L;
    public final int U;
    public final int V;
    public FrameProxy(CameraFrame image, android.util.Size size, FrameInfo imageInfo) {
        this.image = image; this.size = size; this.imageInfo = imageInfo;
        this.L = image;
        this.U = size != null ? size.getWidth() : 0;
        this.V = size != null ? size.getHeight() : 0;
    }
    @Override public FramePlane[] f() { return image != null ? image.f() : new FramePlane[0]; }
    @Override public FrameInfo info() { return imageInfo; }
    public void crop(android.graphics.Rect rect) { cropRect = rect == null ? null : new android.graphics.Rect(rect); }
    @Override public void close() { if (image != null) image.close(); }
}
