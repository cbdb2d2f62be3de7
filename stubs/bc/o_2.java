// Stands for the measure policy that Compose foundation's LazyLayout wraps around its item factory
// (new bc.o_2(factory, 24, measure), ScreenContentLambda5 2); the stand-in measures nothing, so it is never called
// and has no body.
package bc;

@SuppressWarnings({"unchecked", "rawtypes"})
public class o_2 implements Runnable, bb.a_2, bb.c_2, bb.e_2, bb.f_2 {
    public o_2() {}
    public o_2(Object p0, Object p1, Object p2) {}
    @Override public void run() {}
    @Override public Object invoke() { return na.q_2.a; }
    @Override public Object invoke(Object p1) { return na.q_2.a; }
    @Override public Object invoke(Object p1, Object p2) { return na.q_2.a; }
    @Override public Object invoke(Object p1, Object p2, Object p3) { return na.q_2.a; }
}
