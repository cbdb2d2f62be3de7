// Stands for: unclear (node cast in n0_2.kt; modifier node with .d(key) lookup)
// skeleton (generated from call sites)
package n1;

@SuppressWarnings({"unchecked", "rawtypes"})
public class i_2 {
}
