// Stands for: androidx.compose.ui.focus.FocusTargetNode (manager.Q set of target nodes; E0())
// skeleton (generated from call sites)
package p2;

@SuppressWarnings({"unchecked", "rawtypes"})
public class v_2 {
    public static final v_2 INSTANCE = new v_2();
    public <T> T E0() { return null; }
    public <T> T read(Object p0) { return null; }
    public z1.n_2 node;
}
