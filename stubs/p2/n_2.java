// Stands for: androidx.compose.ui.focus.FocusPropertiesModifierNode (manager.L set)
// skeleton (generated from call sites)
package p2;

@SuppressWarnings({"unchecked", "rawtypes"})
public class n_2 extends l2.n_2 {
}
