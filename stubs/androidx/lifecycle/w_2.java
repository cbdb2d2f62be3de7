// Stands for androidx.lifecycle.LifecycleOwner under its short name: h() = getLifecycle.
package androidx.lifecycle;

public interface w_2 extends LifecycleOwner {
    y_2 h();

    @Override
    default Lifecycle getLifecycle() { return h(); }
}
