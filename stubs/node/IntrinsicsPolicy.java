// Stands for: androidx.compose.ui.node.IntrinsicsPolicy (UndefinedIntrinsicsPolicy extends it)
// skeleton (generated from call sites)
package node;

@SuppressWarnings({"unchecked", "rawtypes"})
public class IntrinsicsPolicy {
}
