// Stands for: androidx.compose.ui.Modifier.Node (the node of a modifier element in a layout node's chain): H = node
// (itself), b0 = isAttached, M = kindSet, Q = aggregateChildKindSet, T = parent, U = child (also e); the readable
// names the callers use (kindSet, parent, child, attached ...) are kept alongside. No chain is built here.
package l2;

@SuppressWarnings({"unchecked", "rawtypes"})
public class n_2 {
    public n_2 H = this;
    public boolean b0, attached;
    public int M, Q, kindSet, aggregateKindSet;
    public int aggregateChildKindSet;
    public n_2 T, U, e, parent, child;
}
