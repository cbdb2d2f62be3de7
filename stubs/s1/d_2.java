// Stands for: unclear (new s1.d_2(localValue, profile, selected))
// skeleton (generated from call sites)
package s1;

@SuppressWarnings({"unchecked", "rawtypes"})
public class d_2 {
    public d_2() {}
    public d_2(Object p0, Object p1, Object p2) {}
}
