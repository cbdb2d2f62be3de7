// Stands for: androidx.compose.ui.node.LayoutNodeLayoutDelegate.LookaheadPassDelegate (o0.lookaheadPass; innerCoordinator, markNotPlaced)
// skeleton (generated from call sites)
package node;

@SuppressWarnings({"unchecked", "rawtypes"})
public class PassDelegate {
    /** the inner coordinator of the node (none here: nothing is laid out) */
    public g3.c1_2 innerCoordinator() { return inner; }
    public g3.c1_2 inner;
    public <T> T markNotPlaced() { return null; }
    /** alignmentLines */
    public Alignment alignment = new Alignment();
    public node.NodeDelegate owner;
    public int placeOrder;
    public int previousOrder;
    public Object usage;

    /** Stands for androidx.compose.ui.node.LookaheadAlignmentLines (used = usedDuringParentLayout). */
    public static class Alignment {
        public boolean used;
    }
}
