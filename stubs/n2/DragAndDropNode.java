// Stands for: androidx.compose.ui.draganddrop.DragAndDropNode (node.E0(event) interest check, traversal root/children)
// skeleton (generated from call sites)
package n2;

@SuppressWarnings({"unchecked", "rawtypes"})
public class DragAndDropNode extends l2.n_2 implements g3.DragEventTarget {
    public <T> T E0(Object p0) { return null; }
    public <T> T G0(Object p0) { return null; }
}
