// Stands for: merged: R8 lambda group (new m1.n_2(15, ghostCourse), new m1.n_2(6, state))
// skeleton (generated from call sites)
package m1;

@SuppressWarnings({"unchecked", "rawtypes"})
public class n_2 {
    public n_2() {}
    public n_2(Object p0, Object p1) {}
    public <T> T l(Object p0) { return null; }
}
