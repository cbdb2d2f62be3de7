// Stands for the alignment lambda of Compose foundation's Arrangement.spacedBy(space, alignment) (new k1.h_2(2, 17),
// app.distress.SosScreens); the stand-in arranges nothing, so it is never called; no body.
package k1;

@SuppressWarnings({"unchecked", "rawtypes"})
public class h_2 implements Runnable, bb.a_2, bb.c_2, bb.e_2, bb.f_2 {
    public h_2() {}
    public h_2(Object p0, Object p1) {}
    @Override public void run() {}
    @Override public Object invoke() { return na.q_2.a; }
    @Override public Object invoke(Object p1) { return na.q_2.a; }
    @Override public Object invoke(Object p1, Object p2) { return na.q_2.a; }
    @Override public Object invoke(Object p1, Object p2, Object p3) { return na.q_2.a; }
}
