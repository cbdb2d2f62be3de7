// Stands for: unclear (padding arg to w1.l1_2.i(state o2_2, action, k1.f1_2, content): WindowInsets or PaddingValues)
// skeleton (generated from call sites)
package k1;

@SuppressWarnings({"unchecked", "rawtypes"})
public class f1_2 {
}
