// Stands for: unclear (new s4.ObjectPool(4) in SharedPools.sink (Pools.SynchronizedPool guess))
// skeleton (generated from call sites)
package s4;

@SuppressWarnings({"unchecked", "rawtypes"})
public class ObjectPool {
    public ObjectPool() {}
    public ObjectPool(Object p0) {}
}
