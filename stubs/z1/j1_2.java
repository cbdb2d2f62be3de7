// Stands for: androidx.compose.runtime.Recomposer (with its pausable frame clock merged in), as a plain holder: the
// stand-in composition recomposes by itself. lock/b = the lock, q = paused, s() = take the paused continuation,
// r = the state flow (also stateFlow), r() = cancel (state ShutDown), failure = the recorded failure.
package z1;

public class j1_2 {
    public final Object lock = new Object();
    public final Object b = lock;
    public boolean q;
    public lb.j pending;
    public Throwable failure;
    public final ob.q0_2 stateFlow = new ob.q0_2(app.runtime.ScopeState.Idle);
    public final ob.q0_2 r = stateFlow;

    public j1_2() {}

    public j1_2(Object effectContext) {}

    /** takes the continuation waiting on the paused clock */
    public lb.j s() { lb.j p = pending; pending = null; return p; }

    /** cancel */
    public void r() { synchronized (lock) { stateFlow.setValue(app.runtime.ScopeState.ShutDown); } }

    /** close */
    public void close() { r(); }
}
