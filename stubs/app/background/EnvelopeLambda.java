// Stands for the canBeSaved lambda of Compose saveable's SaveableStateHolderImpl.RegistryHolder (kind 22,
// app.ui.CacheEntry, given to its registry app.ui.ValueSupplier): a value can be saved when the holder's parent
// registry can save it, or when there is no parent registry.
package app.background;

@SuppressWarnings({"unchecked", "rawtypes"})
public class EnvelopeLambda implements Runnable, bb.a_2, bb.c_2, bb.e_2, bb.f_2 {
    public EnvelopeLambda() {}
    private Object envelope;
    public EnvelopeLambda(Object p0, Object p1) { envelope = p1; }
    @Override public void run() {}
    @Override public Object invoke() { return na.q_2.a; }
    @Override public Object invoke(Object p1) {
        saveable.ScopeProvider parent = ((app.ui.Envelope) envelope).parentScope;
        return parent == null || parent.canBeSaved(p1);
    }
    @Override public Object invoke(Object p1, Object p2) { return na.q_2.a; }
    @Override public Object invoke(Object p1, Object p2, Object p3) { return na.q_2.a; }
}
