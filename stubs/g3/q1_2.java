// Stands for: unclear ((q1_2) node.e assigned to l2.n_2 (Modifier.Node); maybe TailModifierNode)
// skeleton (generated from call sites)
package g3;

@SuppressWarnings({"unchecked", "rawtypes"})
public class q1_2 extends l2.n_2 {
}
