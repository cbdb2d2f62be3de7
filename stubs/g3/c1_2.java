// Stands for: androidx.compose.ui.node.NodeCoordinator (layoutNode.a() coordinator; C0, q0)
// skeleton (generated from call sites)
package g3;

@SuppressWarnings({"unchecked", "rawtypes"})
public class c1_2 {
    public static r2.d0_2 q0;
    public <T> T C0(Object p0) { return null; }
    public <T> T lookahead() { return null; }
    public node.MutableStateHolder lookahead;
    /** lookaheadDelegate, under the name pass.innerCoordinator() readers use */
    public node.MutableStateHolder lookaheadState;
    /** the lookahead delegate, null when the node has no lookahead pass */
    public node.MutableStateHolder Z;
    public static Object placementScope;
}
