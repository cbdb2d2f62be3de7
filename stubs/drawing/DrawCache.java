// Stand-in for androidx.compose.ui.node.LayoutNodeDrawScope (the members its callers use, as plain holders).
package drawing;

public class DrawCache {
    public t2.b_2 canvas = new t2.b_2();
    public Object begin() { return null; }
    public Object toPx(Object p0) { return null; }
    /** Pixels per dp; the stand-in draws nothing, so one. */
    public float density = 1f;
    /** Density.toPx(Dp): the dp value times density. */
    public float toPx(float dp) { return dp * density; }
}
