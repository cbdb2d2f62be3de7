// Stands for: androidx.compose.ui.node.PointerInputModifierNode (instanceof on node; g0, h0, s)
// skeleton (generated from call sites)
package g3;

@SuppressWarnings({"unchecked", "rawtypes"})
public class p1_2 extends l2.n_2 {
    public <T> T g0() { return null; }
    public <T> T h0() { return null; }
    public <T> T s(Object p0) { return null; }
}
