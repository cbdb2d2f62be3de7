// Stands for a Compose layout's placement block (new h1.e_2(padding, 2, placeable), app.capture2.PaddedMeasure:
// the child placed at the padding); the stand-in measures and places nothing, so it is never called; no body.
package h1;

@SuppressWarnings({"unchecked", "rawtypes"})
public class e_2 implements Runnable, bb.a_2, bb.c_2, bb.e_2, bb.f_2 {
    public e_2() {}
    public e_2(Object p0, Object p1, Object p2) {}
    @Override public void run() {}
    @Override public Object invoke() { return na.q_2.a; }
    @Override public Object invoke(Object p1) { return na.q_2.a; }
    @Override public Object invoke(Object p1, Object p2) { return na.q_2.a; }
    @Override public Object invoke(Object p1, Object p2, Object p3) { return na.q_2.a; }
}
