// Stands for: unclear (s1.w_2.a_3 reference)
// skeleton (generated from call sites)
package g1;

@SuppressWarnings({"unchecked", "rawtypes"})
public class l_2 {
}
