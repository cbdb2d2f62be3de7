// Stands for: unclear (new OwnerLambda(19, this) R8 int-selector lambda in HornController2 lazy holder)
// skeleton (generated from call sites)
package s4;

@SuppressWarnings({"unchecked", "rawtypes"})
public class OwnerLambda implements Runnable, bb.a_2, bb.c_2, bb.e_2, bb.f_2 {
    public OwnerLambda() {}
    public OwnerLambda(Object p0, Object p1) {}
    // an R8 lambda group: the bodies of its kinds are not known here, so invoking it does nothing (returns Unit)
    @Override public void run() {}
    @Override public Object invoke() { return na.q_2.a; }
    @Override public Object invoke(Object p1) { return na.q_2.a; }
    @Override public Object invoke(Object p1, Object p2) { return na.q_2.a; }
    @Override public Object invoke(Object p1, Object p2, Object p3) { return na.q_2.a; }
}
