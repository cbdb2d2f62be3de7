// Stands for: androidx.compose.ui.node.NodeChain (((LayoutNode) x).n0)
// skeleton (generated from call sites)
package g3;

@SuppressWarnings({"unchecked", "rawtypes"})
public class x0_2 {
    public l2.n_2 e;
    public Object f;
    public Object tail;
    public <T> T e(Object p0) { return null; }
    public Object c;
    public Object head;
    /** outerCoordinator */
    public g3.c1_2 outer;
}
