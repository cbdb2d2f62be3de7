// Stands for: androidx.compose.ui.node.ComposeUiNode (I = Companion field; .getClass())
// skeleton (generated from call sites)
package g3;

@SuppressWarnings({"unchecked", "rawtypes"})
public class ComposeUiNode {
    public static final ComposeUiNode COMPANION = new ComposeUiNode();
    public static final g3.i_2 I = g3.i_2.INSTANCE;
}
