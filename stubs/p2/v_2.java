// Stands for: androidx.compose.ui.focus.FocusTargetNode (manager.Q set of target nodes; E0())
// skeleton (generated from call sites)
package p2;

@SuppressWarnings({"unchecked", "rawtypes"})
public class v_2 extends l2.n_2 implements locals.LocalReadScope {
    public static final v_2 INSTANCE = new v_2();
    public Object E0() { return null; }
    /** The committed focus state (getFocusState); null before any is set. */
    public t_2 focusState;
    /** The state committed by the last G0, or null. */
    public t_2 F0() { return focusState; }
    /** Commits the pending focus state (commitFocusState); the stand-in keeps the current one. */
    public void G0() { }
    public <T> T read(Object p0) { return null; }
    /** Modifier.Node.node: the node itself. */
    public l2.n_2 node = this;
}
