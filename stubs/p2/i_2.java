// Stands for: androidx.compose.ui.focus.FocusOwner (view.getFocusOwner(); c(direction)=moveFocus)
// skeleton (generated from call sites)
package p2;

@SuppressWarnings({"unchecked", "rawtypes"})
public class i_2 {
    /** moveFocus(direction): no focus system in the stand-in, so focus never moves. */
    public boolean c(Object p0) { return false; }
}
