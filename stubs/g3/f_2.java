// Stands for: merged: androidx.compose.ui.node.DelegatableNodeKt, androidx.compose.ui.node.LayoutNodeKt (y(node)=requireLayoutNode, z=requireOwner, f=pop from stack, b=add children; t,u,s on nodes)
// skeleton (generated from call sites)
package g3;

@SuppressWarnings({"unchecked", "rawtypes"})
public class f_2 {
    public static Object b;
    public static Object f;
    /** addLayoutNodeChildren: pushes the child of [node] onto [stack]. */
    public static void b(b2.h_2 stack, l2.n_2 node) { if (node.e != null) stack.b(node.e); }
    /** pop: the last node of the stack, removed, or null when the stack is null or empty. */
    public static <T> T f(Object p0) {
        b2.h_2 stack = (b2.h_2) p0;
        if (stack == null || stack.j()) return null;
        return (T) stack.m(stack.M - 1);
    }
    public static <T> T p(Object p0, Object p1) { return null; }
    public static Object s(Object p0) { return null; }
    public static Object t(Object p0) { return null; }
    public static Object u(Object p0) { return null; }
    public static <T> T y(Object p0) { return null; }
    public static <T> T z(Object p0) { return null; }
}
