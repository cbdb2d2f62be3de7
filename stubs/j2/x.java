// Stands for: androidx.compose.runtime.snapshots.SnapshotStateMap (short name); is the real-named stand-in.
package j2;

public class x<K, V> extends androidx.compose.runtime.snapshots.SnapshotStateMap<K, V> {
    public x() {}
}
