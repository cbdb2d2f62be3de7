// Stands for: unclear (arg of g1.b1_2 lambda)
// skeleton (generated from call sites)
package g1;

@SuppressWarnings({"unchecked", "rawtypes"})
public class d1_2 {
}
