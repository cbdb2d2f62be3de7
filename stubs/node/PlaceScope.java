// Stands for: androidx.compose.ui.node.LookaheadDelegate (((PlaceScope) x).result().placeChildren() (likely, measureResult owner))
// skeleton (generated from call sites)
package node;

@SuppressWarnings({"unchecked", "rawtypes"})
public class PlaceScope {
    public <T> T result() { return null; }
}
