// Stands for: androidx.compose.ui.node.TraversableNode (targetRegion instanceof n2.DragAndDropNode in traverse visitor)
// skeleton (generated from call sites)
package g3;

@SuppressWarnings({"unchecked", "rawtypes"})
public interface DragEventTarget {
}
