// Stands for: androidx.compose.ui.state.ToggleableState (state param of triStateToggleable surface)
// skeleton (generated from call sites)
package n3;

@SuppressWarnings({"unchecked", "rawtypes"})
public class a_2 {
}
