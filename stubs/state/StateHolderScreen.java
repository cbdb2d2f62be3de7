// Stands for: androidx.compose.runtime.saveable.SaveableStateHolder: show(key, content, composer, changed) =
// SaveableStateProvider(key, content).
package state;

public interface StateHolderScreen {
    void show(Object key, Object content, z1.n_2 composer, int changed);

    /** removeState(key) */
    default void removeState(Object key) {}
}
