package app.heartbeat;

/** An 8-bit grayscale image (row stride in bytes) read by QuadDetector. */
public class GrayFrame {
    public final Object data;
    public final int width;
    public final int height;
    public final int stride;

    public GrayFrame(byte[] data, int width, int height, int stride) {
        this.data = data;
        this.width = width;
        this.height = height;
        this.stride = stride;
    }

    /** Bilinear brightness at (x, y), 0..255; points outside are clamped to the edge. */
    public final double sample(double x, double y) {
        byte[] pixels = (byte[]) this.data;
        double cx = Math.max(0.0d, Math.min(this.width - 1.0d, x));
        double cy = Math.max(0.0d, Math.min(this.height - 1.0d, y));
        int x0 = (int) cx;
        int y0 = (int) cy;
        int x1 = Math.min(x0 + 1, this.width - 1);
        int y1 = Math.min(y0 + 1, this.height - 1);
        double fx = cx - x0;
        double fy = cy - y0;
        double p00 = pixels[y0 * this.stride + x0] & 0xFF;
        double p10 = pixels[y0 * this.stride + x1] & 0xFF;
        double p01 = pixels[y1 * this.stride + x0] & 0xFF;
        double p11 = pixels[y1 * this.stride + x1] & 0xFF;
        double top = p00 + (p10 - p00) * fx;
        double bottom = p01 + (p11 - p01) * fx;
        return top + (bottom - top) * fy;
    }
}
