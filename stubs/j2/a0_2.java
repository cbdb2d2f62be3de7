// Stands for: androidx.compose.runtime.snapshots.SnapshotStateObserver: a = onChangedExecutor (a Function1 taking a
// block), b = the pending changed sets; a(observer) = drainChanges (whether pending changes were taken).
package j2;

import java.util.concurrent.atomic.AtomicReference;

public class a0_2 {
    public final Object a;
    public final AtomicReference<Object> b = new AtomicReference<>();

    public a0_2(Object onChangedExecutor) { this.a = onChangedExecutor; }

    /** drainChanges: takes the pending changes; true when there were any. */
    public static boolean a(a0_2 observer) {
        Object pending = observer.b.getAndSet(null);
        return pending != null && !(pending instanceof java.util.Collection && ((java.util.Collection<?>) pending).isEmpty());
    }
}
