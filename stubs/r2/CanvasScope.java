// Stand-in for androidx.compose.ui.graphics.Canvas (the members its callers use, as plain holders).
package r2;

public class CanvasScope {
    public static Object clip(Object p0, Object p1) { return null; }
    public Object draw(long p0, long p1, Object p2) { return null; }
    public Object drawPath(Object p0, Object p1) { return null; }
    public Object restore() { return null; }
    public Object save() { return null; }
    /** save() */
    public void m() { }
    /** restore() */
    public void i() { }
    /** clipRect(left, top, right, bottom, clipOp) */
    public void f(float left, float top, float right, float bottom, int clipOp) { }
}
