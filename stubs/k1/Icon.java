// Stands for: unclear (Icon.a(owner, composer, i))
// skeleton (generated from call sites)
package k1;

@SuppressWarnings({"unchecked", "rawtypes"})
public class Icon {
    public static <T> T a(Object p0, Object p1, Object p2) { return null; }
}
