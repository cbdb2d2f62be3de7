// Stands for: androidx.compose.ui.node.LookaheadDelegate (((PlaceScope) x).result().placeChildren() (likely, measureResult owner))
// skeleton (generated from call sites)
package node;

@SuppressWarnings({"unchecked", "rawtypes"})
public class PlaceScope {
    /** the measure result (nothing is measured here: its placeChildren places nothing) */
    public layout.MeasureResult result() { return new layout.MeasureResult() {}; }
}
