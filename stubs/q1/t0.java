// Stands for Compose foundation text's cursor blink (new q1.t0(cursorAlpha, null, 1), the LaunchedEffect that
// animates the cursor's alpha); the stand-in draws no cursor, so it has no body.
package q1;

@SuppressWarnings({"unchecked", "rawtypes"})
public class t0 implements Runnable, bb.a_2, bb.c_2, bb.e_2, bb.f_2 {
    public t0() {}
    public t0(Object p0, Object p1, Object p2) {}
    @Override public void run() {}
    @Override public Object invoke() { return na.q_2.a; }
    @Override public Object invoke(Object p1) { return na.q_2.a; }
    @Override public Object invoke(Object p1, Object p2) { return na.q_2.a; }
    @Override public Object invoke(Object p1, Object p2, Object p3) { return na.q_2.a; }
}
