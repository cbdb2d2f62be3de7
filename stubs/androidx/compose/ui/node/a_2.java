// Stands for: androidx.compose.ui.node.LayoutNode (z0 = ZComparator; N(..), l, M)
// skeleton (generated from call sites)
package androidx.compose.ui.node;

@SuppressWarnings({"unchecked", "rawtypes"})
public class a_2 {
    /** ZComparator: the stand-in lays nothing out, so every node has the same z order (0). */
    public static final java.util.Comparator z0 = (a, b) -> 0;
    public static <T> T N(Object p0, Object p1, Object p2) { return null; }
    public <T> T M(Object p0) { return null; }
    public <T> T j() { return null; }
    public <T> T l() { return null; }
    public <T> T q() { return null; }
    public int L;
    public g3.x0_2 n0;
    /** layoutDelegate (LayoutNodeLayoutDelegate) */
    public node.NodeDelegate o0;
    public <T> T get(Object p0) { return null; }
}
