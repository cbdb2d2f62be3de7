// Stands for: unclear (placer with b(scope, item, size, dir))
// skeleton (generated from call sites)
package k1;

@SuppressWarnings({"unchecked", "rawtypes"})
public class v0_2 {
    public <T> T b(Object p0, Object p1, Object p2, Object p3) { return null; }
}
