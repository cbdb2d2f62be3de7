// Stands for: unclear (g(state, flag, composer, flags) composable)
// skeleton (generated from call sites)
package q1;

@SuppressWarnings({"unchecked", "rawtypes"})
public class k0_2 {
    public static <T> T g(Object p0, Object p1, Object p2, Object p3) { return null; }
}
