// Stand-in for androidx.compose.ui.node.LayoutNodeDrawScope (the members its callers use, as plain holders).
package drawing;

public class DrawCache {
    public t2.b_2 canvas = new t2.b_2();
    public Object begin() { return null; }
    public Object toPx(Object p0) { return null; }
}
