// Stands for: unclear (new h1.c1_2(club, busy, role, label, account, prefs, scope, context, null) suspend lambda with app args; likely own code repackaged)
// skeleton (generated from call sites)
package h1;

@SuppressWarnings({"unchecked", "rawtypes"})
public class c1_2 {
    public c1_2() {}
    public c1_2(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8) {}
}
