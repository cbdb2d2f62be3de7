// Stands for: androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction (CancelTraversal, ContinueTraversal)
// skeleton (generated from call sites)
package g3;

@SuppressWarnings({"unchecked", "rawtypes"})
public class TraversalResult {
    public static final TraversalResult CancelTraversal = new TraversalResult();
    public static final TraversalResult ContinueTraversal = new TraversalResult();
}
