// Stands for Compose foundation layout's window-insets padding factories (new k1.a0_2(3, n): composed
// statusBars/navigationBars/safeDrawing paddings, CoachScreensKt.withBannerPadding and the film screen); the
// stand-in's composed (l2.a_2.b) keeps them without calling: there are no insets here, so they have no body.
package k1;

@SuppressWarnings({"unchecked", "rawtypes"})
public class a0_2 implements Runnable, bb.a_2, bb.c_2, bb.e_2, bb.f_2 {
    public a0_2() {}
    public a0_2(Object p0, Object p1) {}
    @Override public void run() {}
    @Override public Object invoke() { return na.q_2.a; }
    @Override public Object invoke(Object p1) { return na.q_2.a; }
    @Override public Object invoke(Object p1, Object p2) { return na.q_2.a; }
    @Override public Object invoke(Object p1, Object p2, Object p3) { return na.q_2.a; }
}
