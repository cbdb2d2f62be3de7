// Stand-in for androidx.work.impl.constraints.trackers.ConstraintTracker: c = the lock, d = the
// listeners; d() = stopTracking.
package r6;

public class f_2 {
    public final Object c = new Object();
    public final java.util.LinkedHashSet<Object> d = new java.util.LinkedHashSet<>();
    public Object currentState;
    public f_2() {}
    public void d() {}
}
