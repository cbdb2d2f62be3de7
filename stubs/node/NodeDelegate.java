// Stands for: androidx.compose.ui.node.LayoutNodeLayoutDelegate (pass.owner; delegate.node (LayoutNode))
// skeleton (generated from call sites)
package node;

@SuppressWarnings({"unchecked", "rawtypes"})
public class NodeDelegate {
    public Object childPlaceIndex;
    public androidx.compose.ui.node.LayoutNode node;
    /** layoutState */
    public node.LayoutStage c;
    /** lookaheadPassDelegate; null when the node has no lookahead pass */
    public node.PassDelegate lookaheadPass;
    /** measurePassDelegate */
    public MeasurePass o = new MeasurePass();

    /** Stands for LayoutNodeLayoutDelegate.MeasurePassDelegate: h0() = childDelegates (none: nothing is laid out here). */
    public static class MeasurePass {
        public final vector.VectorList children = new vector.VectorList();

        public java.util.List h0() { return children; }
    }
}
