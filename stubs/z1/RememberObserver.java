// Stands for: androidx.compose.runtime.RememberObserver (told when a remembered value enters or leaves the composition).
package z1;

public interface RememberObserver {
    void onRemembered();

    void onForgotten();

    default void onAbandoned() {}
}
