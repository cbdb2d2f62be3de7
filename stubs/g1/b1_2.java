// Stands for the frame callback of a Compose infinite animation (g1.b1_2(state, durationScale, 0), run by
// withFrameNanos in androidx.lifecycle.n0_2 3); the stand-in sends no frames to it, so it has no body.
package g1;

@SuppressWarnings({"unchecked", "rawtypes"})
public class b1_2 implements Runnable, bb.a_2, bb.c_2, bb.e_2, bb.f_2 {
    public b1_2() {}
    public b1_2(Object p0, Object p1, Object p2) {}
    @Override public void run() {}
    @Override public Object invoke() { return na.q_2.a; }
    @Override public Object invoke(Object p1) { return na.q_2.a; }
    @Override public Object invoke(Object p1, Object p2) { return na.q_2.a; }
    @Override public Object invoke(Object p1, Object p2, Object p3) { return na.q_2.a; }
}
