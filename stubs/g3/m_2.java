// Stands for: androidx.compose.ui.node.DelegatingNode ((M&8)!=0 && instanceof g3.m_2 visitor pattern; ScaledPainterNode extends it)
// skeleton (generated from call sites)
package g3;

@SuppressWarnings({"unchecked", "rawtypes"})
public class m_2 extends l2.n_2 {
    public static <T> T chunked(Object p0, Object p1) { return null; }
    public static <T> T contains(Object p0, Object p1) { return null; }
    public static <T> T last(Object p0) { return null; }
    public static <T> T listOf(Object p0) { return null; }
    public static <T> T plus(Object p0, Object p1) { return null; }
    public l2.n_2 d0;

    /** delegate(node): makes node a delegate of this one (kept as d0 when it is a Modifier.Node) and returns it. */
    public final <T> T E0(T node) {
        if (node instanceof l2.n_2) {
            this.d0 = (l2.n_2) node;
        }
        return node;
    }
    public static l2.n_2 delegate;
}
