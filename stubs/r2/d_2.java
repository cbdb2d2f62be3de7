// Stand-in for androidx.compose.ui.graphics.AndroidImageBitmap: wraps a platform Bitmap (a).
package r2;

public class d_2 {
    public final android.graphics.Bitmap a;

    public d_2(android.graphics.Bitmap bitmap) { this.a = bitmap; }
}
