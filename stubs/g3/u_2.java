// Stands for: androidx.compose.ui.node.InnerNodeCoordinator (requireLayoutNode(node).n0.c = nodes.innerCoordinator)
// skeleton (generated from call sites)
package g3;

@SuppressWarnings({"unchecked", "rawtypes"})
public class u_2 {
    public long M;
    /** tail: the last node of the coordinator (b0 = isAttached) */
    public l2.n_2 v0;
}
