// Stand-in for androidx.compose.ui.graphics.AndroidPaint_androidKt (the members its callers use, as plain holders).
package graphics;

public class PaintFactory {
    public static paint.PaintSpec create() { return new paint.PaintSpec(); }
}
