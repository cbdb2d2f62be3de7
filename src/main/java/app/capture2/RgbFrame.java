package app.capture2;

/** A small RGB frame as float planes. */
public final class RgbFrame {
    public final int width;
    public final int height;
    public final float[] r;
    public final float[] g;
    public final float[] b;

    public RgbFrame(int width, int height, float[] r, float[] g, float[] b) {
        this.width = width;
        this.height = height;
        this.r = r;
        this.g = g;
        this.b = b;
    }
}
