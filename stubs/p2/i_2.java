// Stands for: androidx.compose.ui.focus.FocusOwner (view.getFocusOwner(); c(direction)=moveFocus)
// skeleton (generated from call sites)
package p2;

@SuppressWarnings({"unchecked", "rawtypes"})
public class i_2 {
    public <T> T c(Object p0) { return null; }
}
