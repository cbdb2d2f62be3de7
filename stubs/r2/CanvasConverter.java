// Stand-in for androidx.compose.ui.graphics.AndroidCanvas_androidKt (the members its callers use, as plain holders).
package r2;

public class CanvasConverter {
    public static <T> T toCanvas(Object p0) { return null; }
}
