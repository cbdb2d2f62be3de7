// Stands for: androidx.compose.ui.node.LayoutNodeDrawScope (draw scope: a, getLayoutDirection, w; DrawModifierNode.draw(m) param)
// skeleton (generated from call sites)
package g3;

@SuppressWarnings({"unchecked", "rawtypes"})
public class i0_2 {
    public <T> T a() { return null; }
    public a4.l_2 getLayoutDirection() { return a4.l_2.Ltr; }
    /** toPx(dp): the stand-in density is 1. */
    public float w(Object p0) { return p0 instanceof Number ? ((Number) p0).floatValue() : 0f; }
    public t2.b_2 H;
}
