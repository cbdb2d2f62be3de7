// Stands for: androidx.compose.runtime.saveable.SaveableStateRegistry.Entry: unregister() (also cancel()).
package app.ui;

public interface ClickAction {
    void unregister();

    default void cancel() { unregister(); }
}
