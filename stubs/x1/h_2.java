// Stands for: unclear (h(Function0, a4.l_2) one call)
// skeleton (generated from call sites)
package x1;

@SuppressWarnings({"unchecked", "rawtypes"})
public class h_2 {
    public <T> T h(Object p0, Object p1) { return null; }
}
