// Stands for a Compose gesture node's drag callback (h1.t_2(node, null), androidx.lifecycle.n0_2 5); the stand-in's
// pointer input delivers no drags, so it is never called; no body.
package h1;

@SuppressWarnings({"unchecked", "rawtypes"})
public class t_2 implements Runnable, bb.a_2, bb.c_2, bb.e_2, bb.f_2 {
    public t_2() {}
    public t_2(Object p0, Object p1) {}
    @Override public void run() {}
    @Override public Object invoke() { return na.q_2.a; }
    @Override public Object invoke(Object p1) { return na.q_2.a; }
    @Override public Object invoke(Object p1, Object p2) { return na.q_2.a; }
    @Override public Object invoke(Object p1, Object p2, Object p3) { return na.q_2.a; }
}
