// Stands for: androidx.compose.ui.node.LayoutNode (real name; n0, q, t); a LayoutNode is an a_2 (the short name of the same class)
// skeleton (generated from call sites)
package androidx.compose.ui.node;

@SuppressWarnings({"unchecked", "rawtypes"})
public class LayoutNode extends a_2 {
    public <T> T q() { return null; }
    public <T> T t() { return null; }
    public g3.j1_2 X;
    public g3.x0_2 n0;
    public <T> T m() { return null; }
}
