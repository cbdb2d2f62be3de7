// Stands for the restart lambda of Compose foundation's Image (painter, contentDescription, modifier, alignment,
// contentScale, alpha, colorFilter), as SurveyUi holds it; the stand-in composes the whole tree again and never
// runs a restart lambda, so it has no body.
package app.screens.compose;

@SuppressWarnings({"unchecked", "rawtypes"})
public class q0_2 implements Runnable, bb.a_2, bb.c_2, bb.e_2, bb.f_2 {
    public q0_2() {}
    public q0_2(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8) {}
    @Override public void run() {}
    @Override public Object invoke() { return na.q_2.a; }
    @Override public Object invoke(Object p1) { return na.q_2.a; }
    @Override public Object invoke(Object p1, Object p2) { return na.q_2.a; }
    @Override public Object invoke(Object p1, Object p2, Object p3) { return na.q_2.a; }
}
