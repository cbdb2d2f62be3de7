// Stands for: merged: R8 lambda group (new d5.a_2(a, b, c, 12); also cast targets (rect, navController, enqueue) in big dispatch lambdas)
// skeleton (generated from call sites)
package d5;

@SuppressWarnings({"unchecked", "rawtypes"})
public class a_2 {
    public a_2() {}
    public a_2(Object p0, Object p1, Object p2, Object p3) {}
    public <T> T b() { return null; }
}
