// Stands for: androidx.compose.ui.graphics.painter.BitmapPainter(image, srcOffset, srcSize); h = filterQuality.
package u2;

public class a_2 extends b_2 {
    public final Object image;
    /** filterQuality (FilterQuality: 0 none, 1 low, 2 medium, 3 high) */
    public int h = 1;
    public final long srcOffset, srcSize;

    public a_2(Object image, long srcOffset, long srcSize) { this.image = image; this.srcOffset = srcOffset; this.srcSize = srcSize; }

    public a_2(Object image) { this(image, 0L, 0L); }
}
