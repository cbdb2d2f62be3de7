// Stands for: merged: R8 lambda group (new d4.f_2(a, b, c, 22/23/9))
// skeleton (generated from call sites)
package d4;

@SuppressWarnings({"unchecked", "rawtypes"})
public class f_2 implements bb.c_2 {
    public f_2() {}
    public f_2(Object p0, Object p1, Object p2, Object p3) {}
    /** Variant 9 (the more-info button's semantics) and the others: nothing to do in this stand-in. */
    @Override
    public Object invoke(Object p0) { return null; }
}
