// Stand-in for androidx.compose.ui.graphics.Shadow: colour, offset, blur; DEFAULT = Shadow.None.
package r2;

public final class DrawStyleFactory {
    public final long color, offset;
    public final float blurRadius;

    public DrawStyleFactory(long color, long offset, float blurRadius) { this.color = color; this.offset = offset; this.blurRadius = blurRadius; }

    public static final DrawStyleFactory DEFAULT = new DrawStyleFactory(0xFF000000L << 32, 0L, 0f);
}
