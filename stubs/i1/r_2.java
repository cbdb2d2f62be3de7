// Stands for: unclear (new i1.r_2(offset) drag delta event)
// skeleton (generated from call sites)
package i1;

@SuppressWarnings({"unchecked", "rawtypes"})
public class r_2 {
    public r_2() {}
    public r_2(Object p0) {}
}
