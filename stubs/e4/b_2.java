// Stands for Compose UI window's own lambdas (androidx.compose.ui.window): M, the popup's semantics block
// (app.buoy.ScreenLambda 2), and Q, the popup's frame callback (androidx.lifecycle.n0_2 2). The stand-in runs no
// semantics and no frames for them, so they have no body.
package e4;

@SuppressWarnings({"unchecked", "rawtypes"})
public class b_2 implements Runnable, bb.a_2, bb.c_2, bb.e_2, bb.f_2 {
    public static final b_2 M = new b_2(), Q = new b_2();
    @Override public void run() {}
    @Override public Object invoke() { return na.q_2.a; }
    @Override public Object invoke(Object p1) { return na.q_2.a; }
    @Override public Object invoke(Object p1, Object p2) { return na.q_2.a; }
    @Override public Object invoke(Object p1, Object p2, Object p3) { return na.q_2.a; }
}
