// Stands for: unclear (new i1.c2_2(min, bitmap, state))
// skeleton (generated from call sites)
package i1;

@SuppressWarnings({"unchecked", "rawtypes"})
public class c2_2 {
    public c2_2() {}
    public c2_2(Object p0, Object p1, Object p2) {}
}
