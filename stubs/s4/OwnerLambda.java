// Stands for the app's lambda that the first commit hands to the horn's handled-signal history
// (new LazyHolder(new OwnerLambda(19, this)) in HornController2); that history is written as app.dispatch.HornHistory,
// which takes no argument, so nothing builds this lambda and its body is not known.
package s4;

@SuppressWarnings({"unchecked", "rawtypes"})
public class OwnerLambda implements Runnable, bb.a_2, bb.c_2, bb.e_2, bb.f_2 {
    public OwnerLambda() {}
    public OwnerLambda(Object p0, Object p1) {}
    @Override public void run() {}
    @Override public Object invoke() { return na.q_2.a; }
    @Override public Object invoke(Object p1) { return na.q_2.a; }
    @Override public Object invoke(Object p1, Object p2) { return na.q_2.a; }
    @Override public Object invoke(Object p1, Object p2, Object p3) { return na.q_2.a; }
}
