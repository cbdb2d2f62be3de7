// Stands for: androidx.compose.ui.node.LayoutNodeLayoutDelegate (pass.owner; delegate.node (LayoutNode))
// skeleton (generated from call sites)
package node;

@SuppressWarnings({"unchecked", "rawtypes"})
public class NodeDelegate {
    public Object childPlaceIndex;
    public androidx.compose.ui.node.LayoutNode node;
}
