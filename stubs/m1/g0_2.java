// Stands for material's content lambda under LocalContentColor (new m1.g0_2(content, 4, (byte) 0),
// app.screens.compose.DispatchLambda): it composes the content it wraps.
package m1;

@SuppressWarnings({"unchecked", "rawtypes"})
public class g0_2 implements Runnable, bb.a_2, bb.c_2, bb.e_2, bb.f_2 {
    public g0_2() {}
    private Object content;
    public g0_2(Object p0, Object p1, Object p2) { content = p0; }
    @Override public void run() {}
    @Override public Object invoke() { return na.q_2.a; }
    @Override public Object invoke(Object p1) { return na.q_2.a; }
    @Override public Object invoke(Object p1, Object p2) { return z1.n_2.invokeContent(content, (z1.n_2) p1); }
    @Override public Object invoke(Object p1, Object p2, Object p3) { return na.q_2.a; }
}
