// Stands for: merged: R8 lambda group (new ac.c_2(22) FileFilter)
// skeleton (generated from call sites)
package ac;

@SuppressWarnings({"unchecked", "rawtypes"})
public class c_2 implements java.io.FileFilter, Runnable, bb.a_2, bb.c_2, bb.e_2, bb.f_2 {
    public c_2() {}
    public c_2(Object p0) {}
    // an R8 lambda group: the bodies of its kinds are not known here, so invoking it does nothing (returns Unit)
    @Override public void run() {}
    @Override public boolean accept(java.io.File f) { return true; }
    @Override public Object invoke() { return na.q_2.a; }
    @Override public Object invoke(Object p1) { return na.q_2.a; }
    @Override public Object invoke(Object p1, Object p2) { return na.q_2.a; }
    @Override public Object invoke(Object p1, Object p2, Object p3) { return na.q_2.a; }
}
