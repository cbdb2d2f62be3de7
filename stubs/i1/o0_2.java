// Stands for the tap gesture block of material3's anchored draggable (i1.o0_2(state, null), LoadScreenWorker, a
// library piece no app code reaches); the stand-in's pointer input delivers no taps, so it has no body.
package i1;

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
