// Stand-in for androidx.compose.ui.graphics.AndroidImageBitmap (the members its callers use, as plain holders).
package graphics;

public class BitmapImage {
    public BitmapImage() {}
    public BitmapImage(Object p0) {}
}
