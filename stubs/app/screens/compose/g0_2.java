// Stands for: unclear (remembered new g0_2(0, 3) in AppUtils)
// skeleton (generated from call sites)
package app.screens.compose;

@SuppressWarnings({"unchecked", "rawtypes"})
public class g0_2 {
    public g0_2() {}
    public g0_2(Object p0, Object p1) {}
}
