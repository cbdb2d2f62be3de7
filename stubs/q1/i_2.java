// Stands for Compose foundation text's tap callback of a text field (q1.i_2(state, 1), androidx.lifecycle.n0_2 20);
// the stand-in's pointer input delivers no taps, so it is never called; no body.
package q1;

@SuppressWarnings({"unchecked", "rawtypes"})
public class i_2 implements Runnable, bb.a_2, bb.c_2, bb.e_2, bb.f_2 {
    public i_2() {}
    public i_2(Object p0, Object p1) {}
    @Override public void run() {}
    @Override public Object invoke() { return na.q_2.a; }
    @Override public Object invoke(Object p1) { return na.q_2.a; }
    @Override public Object invoke(Object p1, Object p2) { return na.q_2.a; }
    @Override public Object invoke(Object p1, Object p2, Object p3) { return na.q_2.a; }
}
