// Stands for the drag gesture block of material3's anchored draggable (i1.y_2 with o0_2 and p0_2, LoadScreenWorker,
// a library piece no app code reaches); the stand-in's pointer input delivers no drags, so it has no body.
package i1;

@SuppressWarnings({"unchecked", "rawtypes"})
public class y_2 implements Runnable, bb.a_2, bb.c_2, bb.e_2, bb.f_2 {
    public y_2() {}
    public y_2(Object p0, Object p1, Object p2, Object p3, Object p4) {}
    @Override public void run() {}
    @Override public Object invoke() { return na.q_2.a; }
    @Override public Object invoke(Object p1) { return na.q_2.a; }
    @Override public Object invoke(Object p1, Object p2) { return na.q_2.a; }
    @Override public Object invoke(Object p1, Object p2, Object p3) { return na.q_2.a; }
}
