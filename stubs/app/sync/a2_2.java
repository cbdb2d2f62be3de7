// Stands for: androidx.compose.ui.platform.TextToolbar (ActionModeCallback implements a2_2, state c2_2.Hidden; unsure)
// skeleton (generated from call sites)
package app.sync;

@SuppressWarnings({"unchecked", "rawtypes"})
public interface a2_2 {
}
