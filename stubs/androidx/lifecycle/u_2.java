// Stands for androidx.lifecycle.LifecycleEventObserver under its short name: c(owner, event) = onStateChanged.
package androidx.lifecycle;

public interface u_2 extends LifecycleObserver {
    void c(w_2 owner, Lifecycle.Event event);
}
