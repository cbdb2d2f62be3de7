// Stands for: androidx.compose.ui.window.DialogWindowProvider (parent instanceof e4.n_2 -> window)
// skeleton (generated from call sites)
package e4;

@SuppressWarnings({"unchecked", "rawtypes"})
public class n_2 {
}
