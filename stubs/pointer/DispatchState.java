// Stands for androidx.compose.ui.input.pointer.PointerInteropFilter.DispatchToViewState.
package pointer;

public enum DispatchState {
    Unknown, Dispatching, NotDispatching
}
