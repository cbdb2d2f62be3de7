// Stands for: androidx.compose.runtime.snapshots.SnapshotStateList (mutableStateListOf) under this name: j2.u_2.
package state;

public class ValueHistory<T> extends j2.u_2<T> {
    public ValueHistory() {}
}
