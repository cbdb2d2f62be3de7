// Stands for: merged: R8 lambda group (new m1.r_2(state, 0), new m1.r_2(navState, 16))
// skeleton (generated from call sites)
package m1;

@SuppressWarnings({"unchecked", "rawtypes"})
public class r_2 implements Runnable, bb.a_2, bb.c_2, bb.e_2, bb.f_2 {
    public r_2() {}
    public r_2(Object p0, Object p1) {}
    // an R8 lambda group: the bodies of its kinds are not known here, so invoking it does nothing (returns Unit)
    @Override public void run() {}
    @Override public Object invoke() { return na.q_2.a; }
    @Override public Object invoke(Object p1) { return na.q_2.a; }
    @Override public Object invoke(Object p1, Object p2) { return na.q_2.a; }
    @Override public Object invoke(Object p1, Object p2, Object p3) { return na.q_2.a; }
}
