// Stands for: androidx.compose.ui.focus.FocusRequester under a readable misname (the focus requester that
// SyncJob's label-3 effect receives from ScreenContent); p2.p_2, the FocusRequester stand-in, implements it.
package p2;

public interface RemoteListener {
}
