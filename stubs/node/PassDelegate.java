// Stands for: androidx.compose.ui.node.LayoutNodeLayoutDelegate.LookaheadPassDelegate (o0.lookaheadPass; innerCoordinator, markNotPlaced)
// skeleton (generated from call sites)
package node;

@SuppressWarnings({"unchecked", "rawtypes"})
public class PassDelegate {
    public <T> T innerCoordinator() { return null; }
    public <T> T markNotPlaced() { return null; }
    public Object alignment;
    public node.NodeDelegate owner;
    public int placeOrder;
    public int previousOrder;
    public Object usage;
}
