// Stand-in for androidx.camera.core.impl.LiveDataObservable.LiveDataObserverAdapter: H = active flag.
package androidx.camera.core.impl;

public class o1_2 {
    public final java.util.concurrent.atomic.AtomicBoolean H = new java.util.concurrent.atomic.AtomicBoolean(true);
    public final java.util.concurrent.Executor executor;
    public final u1 observer;
    public o1_2(java.util.concurrent.Executor executor, u1 observer) { this.executor = executor; this.observer = observer; }
}
