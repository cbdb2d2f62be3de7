// Stands for the drag start and end callbacks of material3's anchored draggable (p0_2(state, 1|0), with o0_2, in
// LoadScreenWorker, a library piece that no app code reaches); the stand-in's pointer input delivers no drags, so
// they are never called and have no body.
package app.jobs;

@SuppressWarnings({"unchecked", "rawtypes"})
public class p0_2 implements Runnable, bb.a_2, bb.c_2, bb.e_2, bb.f_2 {
    public p0_2() {}
    public p0_2(Object p0, Object p1) {}
    @Override public void run() {}
    @Override public Object invoke() { return na.q_2.a; }
    @Override public Object invoke(Object p1) { return na.q_2.a; }
    @Override public Object invoke(Object p1, Object p2) { return na.q_2.a; }
    @Override public Object invoke(Object p1, Object p2, Object p3) { return na.q_2.a; }
}
