// Stands for androidx.camera.core.ImageProxy.PlaneProxy: C() = getBuffer, F() = getRowStride,
// E() = getPixelStride.
package app.audio.capture;

public class FramePlane {
    public final java.nio.ByteBuffer buffer;
    public final int rowStride;
    public final int pixelStride;

    public FramePlane(java.nio.ByteBuffer buffer, int rowStride, int pixelStride) {
        this.buffer = buffer;
        this.rowStride = rowStride;
        this.pixelStride = pixelStride;
    }

    public java.nio.ByteBuffer C() { return buffer; }

    public int F() { return rowStride; }

    public int E() { return pixelStride; }
}
