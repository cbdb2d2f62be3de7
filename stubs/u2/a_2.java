// Stands for: androidx.compose.ui.graphics.painter.BitmapPainter(image, srcOffset, srcSize); h = the image.
package u2;

public class a_2 extends b_2 {
    public final Object h;
    public final long srcOffset, srcSize;

    public a_2(Object image, long srcOffset, long srcSize) { this.h = image; this.srcOffset = srcOffset; this.srcSize = srcSize; }

    public a_2(Object image) { this(image, 0L, 0L); }
}
