// Stand-in for androidx.compose.ui.graphics.drawscope.DrawTransform (the members its callers use, as plain holders).
package t9;

public class c_2 {
    public Object L;
    public static Object v(float p0, float p1, long p2) { return null; }
    /** rotate(degrees, pivot): the stand-in draws nothing, so nothing turns. */
    public void rotate(float degrees, long pivot) { }
}
