// Stands for: unclear (passed to awaitEachGesture block and to w1.w1_2(0, o1.d_2); one role)
// skeleton (generated from call sites)
package o1;

@SuppressWarnings({"unchecked", "rawtypes"})
public class d_2 {
}
