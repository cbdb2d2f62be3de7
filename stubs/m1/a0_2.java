// Stands for: merged: R8 lambda group (m1.a0_2(3, fn) as onTap)
// skeleton (generated from call sites)
package m1;

@SuppressWarnings({"unchecked", "rawtypes"})
public class a0_2 implements Runnable, bb.a_2, bb.c_2, bb.e_2, bb.f_2, java.io.Serializable {
    public a0_2() {}
    public a0_2(Object p0, Object p1) {}
    // an R8 lambda group: the bodies of its kinds are not known here, so invoking it does nothing (returns Unit)
    @Override public void run() {}
    @Override public Object invoke() { return na.q_2.a; }
    @Override public Object invoke(Object p1) { return na.q_2.a; }
    @Override public Object invoke(Object p1, Object p2) { return na.q_2.a; }
    @Override public Object invoke(Object p1, Object p2, Object p3) { return na.q_2.a; }
}
