// Stands for: merged: R8 lambda group (static instances M, Q used as semantics/properties lambdas (androidx.compose.ui.window package))
// skeleton (generated from call sites)
package e4;

@SuppressWarnings({"unchecked", "rawtypes"})
public class b_2 implements Runnable, bb.a_2, bb.c_2, bb.e_2, bb.f_2 {
    public static final b_2 M = new b_2(), Q = new b_2();
    // an R8 lambda group: the bodies of its kinds are not known here, so invoking it does nothing (returns Unit)
    @Override public void run() {}
    @Override public Object invoke() { return na.q_2.a; }
    @Override public Object invoke(Object p1) { return na.q_2.a; }
    @Override public Object invoke(Object p1, Object p2) { return na.q_2.a; }
    @Override public Object invoke(Object p1, Object p2, Object p3) { return na.q_2.a; }
}
