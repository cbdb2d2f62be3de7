// Stands for: unclear (restart lambda of an Image composable (painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter) in SurveyUi)
// skeleton (generated from call sites)
package app.screens.compose;

@SuppressWarnings({"unchecked", "rawtypes"})
public class q0_2 implements Runnable, bb.a_2, bb.c_2, bb.e_2, bb.f_2 {
    public q0_2() {}
    public q0_2(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8) {}
    // an R8 lambda group: the bodies of its kinds are not known here, so invoking it does nothing (returns Unit)
    @Override public void run() {}
    @Override public Object invoke() { return na.q_2.a; }
    @Override public Object invoke(Object p1) { return na.q_2.a; }
    @Override public Object invoke(Object p1, Object p2) { return na.q_2.a; }
    @Override public Object invoke(Object p1, Object p2, Object p3) { return na.q_2.a; }
}
