// Stands for: androidx.compose.ui.node.LayoutNode.LayoutState (LayingOut; root.o0.c)
// skeleton (generated from call sites)
package node;

@SuppressWarnings({"unchecked", "rawtypes"})
public class LayoutStage {
    public static final LayoutStage LayingOut = new LayoutStage();
}
