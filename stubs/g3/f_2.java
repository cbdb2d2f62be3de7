// Stands for: merged: androidx.compose.ui.node.DelegatableNodeKt, androidx.compose.ui.node.LayoutNodeKt (y(node)=requireLayoutNode, z=requireOwner, f=pop from stack, b=add children; t,u,s on nodes)
// skeleton (generated from call sites)
package g3;

@SuppressWarnings({"unchecked", "rawtypes"})
public class f_2 {
    public static Object b;
    public static Object f;
    public static <T> T b(Object p0, Object p1) { return null; }
    public static <T> T f(Object p0) { return null; }
    public static <T> T p(Object p0, Object p1) { return null; }
    public static Object s(Object p0) { return null; }
    public static Object t(Object p0) { return null; }
    public static Object u(Object p0) { return null; }
    public static <T> T y(Object p0) { return null; }
    public static <T> T z(Object p0) { return null; }
}
