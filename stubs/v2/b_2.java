// Stands for: androidx.compose.ui.graphics.vector.PathParserKt (d(nodes, path)=toPath(List<PathNode>, Path))
// skeleton (generated from call sites)
package v2;

@SuppressWarnings({"unchecked", "rawtypes"})
public class b_2 {
    public static <T> T d(Object p0, Object p1) { return null; }
}
