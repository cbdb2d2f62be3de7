// Stands for WorkManager's own close callback of a constraint tracker's listener flow (DisposeAction(controller, 18,
// listener), androidx.lifecycle.n0_2 21: on close the listener leaves the tracker); nothing builds that kind here,
// so it has no body.
package ui;

@SuppressWarnings({"unchecked", "rawtypes"})
public class DisposeAction implements Runnable, bb.a_2, bb.c_2, bb.e_2, bb.f_2, z1.a0_2 {
    public DisposeAction() {}
    public DisposeAction(Object p0, Object p1, Object p2) {}
    @Override public void run() {}
    @Override public Object invoke() { return na.q_2.a; }
    @Override public Object invoke(Object p1) { return na.q_2.a; }
    @Override public Object invoke(Object p1, Object p2) { return na.q_2.a; }
    @Override public Object invoke(Object p1, Object p2, Object p3) { return na.q_2.a; }
    @Override public void a() {}
}
