// Stands for a Compose gesture node's pointer lambda (i1.w0_2(pointerScope), androidx.lifecycle.n0_2 5); the
// stand-in's pointer input delivers no events, so it is never called; no body.
package i1;

@SuppressWarnings({"unchecked", "rawtypes"})
public class w0_2 implements Runnable, bb.a_2, bb.c_2, bb.e_2, bb.f_2 {
    public w0_2() {}
    public w0_2(Object p0) {}
    @Override public void run() {}
    @Override public Object invoke() { return na.q_2.a; }
    @Override public Object invoke(Object p1) { return na.q_2.a; }
    @Override public Object invoke(Object p1, Object p2) { return na.q_2.a; }
    @Override public Object invoke(Object p1, Object p2, Object p3) { return na.q_2.a; }
}
