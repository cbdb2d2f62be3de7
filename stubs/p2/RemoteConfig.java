// Stands for: androidx.compose.ui.focus.FocusManager under a readable misname (the focus manager that
// SyncJob's label-3 effect receives from ScreenContent); p2.f_2, the FocusManager stand-in, implements it.
package p2;

public interface RemoteConfig {
}
