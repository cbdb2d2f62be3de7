// Stands for: merged: R8 lambda group (new a3.b_2(28, observer), new a3.b_2(20, this) callback)
// skeleton (generated from call sites)
package a3;

@SuppressWarnings({"unchecked", "rawtypes"})
public class b_2 implements Runnable, bb.a_2, bb.c_2, bb.e_2, bb.f_2 {
    public b_2() {}
    public b_2(Object p0, Object p1) {}
    // an R8 lambda group: the bodies of its kinds are not known here, so invoking it does nothing (returns Unit)
    @Override public void run() {}
    @Override public Object invoke() { return na.q_2.a; }
    @Override public Object invoke(Object p1) { return na.q_2.a; }
    @Override public Object invoke(Object p1, Object p2) { return na.q_2.a; }
    @Override public Object invoke(Object p1, Object p2, Object p3) { return na.q_2.a; }
}
