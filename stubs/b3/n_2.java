// Stands for an R8 lambda group of Compose's own lambdas: kind 14, the draw block of a painter node
// (app.screens.compose.ScaledPainterNode, a library piece no app code reaches); kind 15, a gesture node's drag end
// (androidx.lifecycle.n0_2 5). The stand-in draws nothing and delivers no drags, so neither is called; no body.
package b3;

@SuppressWarnings({"unchecked", "rawtypes"})
public class n_2 implements Runnable, bb.a_2, bb.c_2, bb.e_2, bb.f_2 {
    public n_2() {}
    public n_2(Object p0, Object p1) {}
    @Override public void run() {}
    @Override public Object invoke() { return na.q_2.a; }
    @Override public Object invoke(Object p1) { return na.q_2.a; }
    @Override public Object invoke(Object p1, Object p2) { return na.q_2.a; }
    @Override public Object invoke(Object p1, Object p2, Object p3) { return na.q_2.a; }
}
