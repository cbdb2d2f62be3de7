// Stands for: unclear (new EnvelopeLambda(22, envelope) passed with saved map to ValueSupplier in app/ui/CacheEntry (looks like compose saveable registry canBeSaved lambda, )
// skeleton (generated from call sites)
package app.background;

@SuppressWarnings({"unchecked", "rawtypes"})
public class EnvelopeLambda implements Runnable, bb.a_2, bb.c_2, bb.e_2, bb.f_2 {
    public EnvelopeLambda() {}
    public EnvelopeLambda(Object p0, Object p1) {}
    // an R8 lambda group: the bodies of its kinds are not known here, so invoking it does nothing (returns Unit)
    @Override public void run() {}
    @Override public Object invoke() { return na.q_2.a; }
    @Override public Object invoke(Object p1) { return na.q_2.a; }
    @Override public Object invoke(Object p1, Object p2) { return na.q_2.a; }
    @Override public Object invoke(Object p1, Object p2, Object p3) { return na.q_2.a; }
}
