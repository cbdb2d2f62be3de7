// Stands for: androidx.compose.ui.node.LookaheadDelegate (pass.innerCoordinator().lookaheadState; coordinator.lookahead())
// skeleton (generated from call sites)
package node;

@SuppressWarnings({"unchecked", "rawtypes"})
public class MutableStateHolder {
    public app.ui.layout.PlacementScope W;
    public Object placementScope;
    public boolean placing;
}
