// Stands for: androidx.compose.ui.node.LayoutNode (real name; n0, q, t)
// skeleton (generated from call sites)
package androidx.compose.ui.node;

@SuppressWarnings({"unchecked", "rawtypes"})
public class LayoutNode {
    public <T> T q() { return null; }
    public <T> T t() { return null; }
    public static Object o0;
    public Object X;
    public Object n0;
    public <T> T m() { return null; }
}
