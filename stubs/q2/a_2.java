// Stands for: unclear (b(color) float)
// skeleton (generated from call sites)
package q2;

@SuppressWarnings({"unchecked", "rawtypes"})
public class a_2 {
    public static <T> T b(Object p0) { return null; }
}
