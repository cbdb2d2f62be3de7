// Stands for: unclear (new h1.u0_2(..) lambda)
// skeleton (generated from call sites)
package h1;

@SuppressWarnings({"unchecked", "rawtypes"})
public class u0_2 implements Runnable, bb.a_2, bb.c_2, bb.e_2, bb.f_2 {
    public u0_2() {}
    public u0_2(Object p0, Object p1, Object p2) {}
    // an R8 lambda group: the bodies of its kinds are not known here, so invoking it does nothing (returns Unit)
    @Override public void run() {}
    @Override public Object invoke() { return na.q_2.a; }
    @Override public Object invoke(Object p1) { return na.q_2.a; }
    @Override public Object invoke(Object p1, Object p2) { return na.q_2.a; }
    @Override public Object invoke(Object p1, Object p2, Object p3) { return na.q_2.a; }
}
