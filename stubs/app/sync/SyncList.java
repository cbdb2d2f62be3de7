// Stands for: unclear (fields lock, items (ArrayList of Subscription) removed on cancel in EffectBlock - library-internal listener list)
// skeleton (generated from call sites)
package app.sync;

@SuppressWarnings({"unchecked", "rawtypes"})
public class SyncList {
    public Object items;
    public Object lock;
}
