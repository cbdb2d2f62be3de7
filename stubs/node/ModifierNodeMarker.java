// Stands for: androidx.compose.ui.node.LayoutModifierNode (LayoutModifierImpl (extends Modifier.Node) overrides measure(scope, measurable, constraints))
// skeleton (generated from call sites)
package node;

@SuppressWarnings({"unchecked", "rawtypes"})
public interface ModifierNodeMarker {
    /** Measures the wrapped measurable within the packed constraints. */
    layout.MeasureResult measure(app.ui.layout.LayoutMeasure scope, e3.h0_2 measurable, long constraints);
}
