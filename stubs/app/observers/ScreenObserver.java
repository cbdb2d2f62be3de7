// Stands for androidx.lifecycle.LifecycleObserver as the screen observers are typed.
package app.observers;

public interface ScreenObserver extends androidx.lifecycle.LifecycleEventObserver {
}
