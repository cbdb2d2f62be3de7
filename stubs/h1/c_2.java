// Stands for Compose foundation's and material's gesture suspend lambdas (awaitEachGesture and
// awaitPointerEventScope blocks: androidx.lifecycle.n0_2 6, 12 and 22, app.race2.CaptureCoroutine 6); the stand-in's
// pointer input delivers no events, so they have no body.
package h1;

@SuppressWarnings({"unchecked", "rawtypes"})
public class c_2 implements Runnable, bb.a_2, bb.c_2, bb.e_2, bb.f_2 {
    public c_2() {}
    public c_2(Object p0, Object p1, Object p2) {}
    @Override public void run() {}
    @Override public Object invoke() { return na.q_2.a; }
    @Override public Object invoke(Object p1) { return na.q_2.a; }
    @Override public Object invoke(Object p1, Object p2) { return na.q_2.a; }
    @Override public Object invoke(Object p1, Object p2, Object p3) { return na.q_2.a; }
}
