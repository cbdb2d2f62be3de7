// Stands for material's TabRow tabIndicatorOffset block (new e3.t_2(15, tabPosition), app.ui2.RouteItemContent), a
// composed modifier factory that the stand-in's composed (l2.a_2.b) keeps without calling: nothing is placed, so it
// has no body. Res and TextProvider name the type only. (Kind 14 is app.ui.layout.ComposableLambda 14.)
package e3;

@SuppressWarnings({"unchecked", "rawtypes"})
public class t_2 implements Runnable, bb.a_2, bb.c_2, bb.e_2, bb.f_2 {
    public t_2() {}
    public t_2(Object p0, Object p1) {}
    @Override public void run() {}
    @Override public Object invoke() { return na.q_2.a; }
    @Override public Object invoke(Object p1) { return na.q_2.a; }
    @Override public Object invoke(Object p1, Object p2) { return na.q_2.a; }
    @Override public Object invoke(Object p1, Object p2, Object p3) { return na.q_2.a; }
}
