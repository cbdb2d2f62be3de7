// Stands for: unclear (parent object from modifier local; fallback node.c0 (BringIntoViewParent guess))
// skeleton (generated from call sites)
package n1;

@SuppressWarnings({"unchecked", "rawtypes"})
public class d_2 {
    public static Object val;
    /** bringChildIntoView(coordinates, rect): nothing scrolls in the stand-in. */
    public Object S(Object coordinates, Object rect, ra.d_2 continuation) { return na.q_2.a; }
}
