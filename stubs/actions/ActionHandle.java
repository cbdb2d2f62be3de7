// Stands for kotlinx.coroutines.DisposableHandle.
package actions;

public interface ActionHandle extends kotlinx.coroutines.DisposableHandle {
}
