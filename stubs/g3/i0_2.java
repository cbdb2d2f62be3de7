// Stands for: androidx.compose.ui.node.LayoutNodeDrawScope (draw scope: a, getLayoutDirection, w; DrawModifierNode.draw(m) param)
// skeleton (generated from call sites)
package g3;

@SuppressWarnings({"unchecked", "rawtypes"})
public class i0_2 {
    public <T> T a() { return null; }
    public <T> T getLayoutDirection() { return null; }
    public <T> T w(Object p0) { return null; }
    public t2.b_2 H;
}
