// Stands for: androidx.compose.runtime.snapshots.SnapshotKt: lock and the apply observers (Function2 of the changed
// set and the snapshot). The stand-in tells them about every state write (z1.StateObservers).
package state;

import java.util.ArrayList;
import java.util.List;

public final class SnapshotRegistry {
    public static final Object lock = new Object();
    public static volatile List observers = new ArrayList<>();

    private SnapshotRegistry() {}
}
