// Stands for: merged: R8 suspend-lambda group (ac.a1_2(pointerScope, node, null, 21))
// skeleton (generated from call sites)
package ac;

@SuppressWarnings({"unchecked", "rawtypes"})
public class a1_2 {
    public a1_2() {}
    public a1_2(Object p0, Object p1, Object p2, Object p3) {}
}
