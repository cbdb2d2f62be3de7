// Stands for: androidx.compose.ui.node.InnerNodeCoordinator (requireLayoutNode(node).n0.c = nodes.innerCoordinator)
// skeleton (generated from call sites)
package g3;

@SuppressWarnings({"unchecked", "rawtypes"})
public class u_2 {
    public long M;
    public Object v0;
}
