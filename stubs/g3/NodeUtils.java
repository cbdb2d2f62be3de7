// Stands for: androidx.compose.ui.node.DelegatableNodeKt (requireOwner, requireLayoutNode, pop)
// skeleton (generated from call sites)
package g3;

@SuppressWarnings({"unchecked", "rawtypes"})
public class NodeUtils {
    public static <T> T pop(Object p0) { return null; }
    public static <T> T popOrNull(Object p0) { return null; }
    public static <T> T requireLayoutNode(Object p0) { return null; }
    public static <T> T requireOwner(Object p0) { return null; }
}
