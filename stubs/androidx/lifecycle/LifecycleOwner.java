// Stands for androidx.lifecycle.LifecycleOwner (getLifecycle(); Kotlin reads it as the lifecycle property).
package androidx.lifecycle;

public interface LifecycleOwner {
    Lifecycle getLifecycle();
}
