// Stands for a drag callback of material3's anchored draggable (o0_2(state, 0), handed with p0_2 to i1.y_2 for the
// drag gesture in LoadScreenWorker, a library piece that no app code reaches, README "Sources nothing reaches"); the
// stand-in's pointer input delivers no drags, so it is never called and has no body.
package app.jobs;

@SuppressWarnings({"unchecked", "rawtypes"})
public class o0_2 implements Runnable, bb.a_2, bb.c_2, bb.e_2, bb.f_2 {
    public o0_2() {}
    public o0_2(Object p0, Object p1) {}
    @Override public void run() {}
    @Override public Object invoke() { return na.q_2.a; }
    @Override public Object invoke(Object p1) { return na.q_2.a; }
    @Override public Object invoke(Object p1, Object p2) { return na.q_2.a; }
    @Override public Object invoke(Object p1, Object p2, Object p3) { return na.q_2.a; }
}
