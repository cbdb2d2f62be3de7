// Stands for: androidx.compose.ui.node.LayoutModifierNode (LayoutModifierImpl (extends Modifier.Node) overrides measure(scope, measurable, constraints))
// skeleton (generated from call sites)
package node;

@SuppressWarnings({"unchecked", "rawtypes"})
public interface ModifierNodeMarker {
}
