// Stands for: merged: R8 suspend-lambda group (new m1.b0_2(target, dx, null, 0) launched)
// skeleton (generated from call sites)
package m1;

@SuppressWarnings({"unchecked", "rawtypes"})
public class b0_2 {
    public b0_2() {}
    public b0_2(Object p0, Object p1, Object p2) {}
    public b0_2(Object p0, Object p1, Object p2, Object p3) {}
}
