// Stands for: unclear (new q1.x(..) suspend lambda)
// skeleton (generated from call sites)
package q1;

@SuppressWarnings({"unchecked", "rawtypes"})
public class x {
    public x() {}
    public x(Object p0, Object p1, Object p2, Object p3) {}
}
