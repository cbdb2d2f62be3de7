// Stands for: androidx.compose.ui.node.TailModifierNode (chain.tail)
// skeleton (generated from call sites)
package node;

@SuppressWarnings({"unchecked", "rawtypes"})
public class TailNode extends l2.n_2 {
}
