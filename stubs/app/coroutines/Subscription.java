// Stands for: unclear (element removed from SyncList.items under lock on cancellation (EffectBlock case 14); compose runtime internal?)
// skeleton (generated from call sites)
package app.coroutines;

@SuppressWarnings({"unchecked", "rawtypes"})
public class Subscription {
}
