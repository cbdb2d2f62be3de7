// Stands for: unclear (suspend PressGestureScope lambda)
// skeleton (generated from call sites)
package i1;

@SuppressWarnings({"unchecked", "rawtypes"})
public class b1_2 {
    public b1_2() {}
    public b1_2(Object p0, Object p1, Object p2) {}
}
