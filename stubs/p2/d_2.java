// Stands for: androidx.compose.ui.focus.FocusEventModifierNode (manager.T set of event nodes)
// skeleton (generated from call sites)
package p2;

@SuppressWarnings({"unchecked", "rawtypes"})
public class d_2 {
}
