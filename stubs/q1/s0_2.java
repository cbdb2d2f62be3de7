// Stands for: unclear (node cast)
// skeleton (generated from call sites)
package q1;

@SuppressWarnings({"unchecked", "rawtypes"})
public class s0_2 {
}
