// Stand-in for androidx.work.impl.constraints.trackers.ConstraintTracker: c = the lock, d = the
// listeners; d() = stopTracking.
package r6;

public class f_2 {
    public final Object c = new Object();
    public final java.util.LinkedHashSet<Object> d = new java.util.LinkedHashSet<>();
    public Object currentState;
    /** The state the listeners were last given. */
    public Object e;
    /** startTracking. */
    public void c() {}
    public f_2() {}
    public void d() {}
    /** The tracked state as last read (getState / readSystemState). */
    public Object a() { return currentState; }
}
