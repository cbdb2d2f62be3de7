// Stands for: unclear (hostState = (g1.j0_2) arg1)
// skeleton (generated from call sites)
package g1;

@SuppressWarnings({"unchecked", "rawtypes"})
public class j0_2 {
}
