// Stands for: androidx.compose.ui.focus.FocusEventModifierNode (manager.T set of event nodes)
// skeleton (generated from call sites)
package p2;

@SuppressWarnings({"unchecked", "rawtypes"})
public class d_2 extends l2.n_2 {
    /** The last state reported to this node (onFocusEvent). */
    public t_2 lastState;
    public void i(t_2 state) { lastState = state; }
}
