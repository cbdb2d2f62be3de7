// Stands for: androidx.compose.ui.layout.LayoutNodeSubcompositionsState (precompose(slotId, content), .scope; owner of PlacementResult; unsure)
// skeleton (generated from call sites)
package app.ui.layout;

@SuppressWarnings({"unchecked", "rawtypes"})
public class LayoutNodeState {
    public <T> T precompose(Object p0, Object p1) { return null; }
    public androidx.compose.ui.node.a_2 cachedNodes;
    public int currentPostLookaheadIndex;
    public b2.h_2 postLookaheadComposedSlotIds;
    public java.util.Map<Object, Object> precomposedSlots = new java.util.HashMap<>();
    public androidx.compose.ui.node.a_2 root;
    public Networking scope = new Networking();
    public java.util.HashMap<Object, androidx.compose.ui.node.a_2> slotNodes = new java.util.HashMap<>();
}
