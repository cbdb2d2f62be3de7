// Stands for: androidx.compose.ui.focus.FocusStateImpl (Inactive, Active; a())
// skeleton (generated from call sites)
package p2;

@SuppressWarnings({"unchecked", "rawtypes"})
public class t_2 {
    public static final t_2 Inactive = new t_2();
    /** Active: the focused state. */
    public static final t_2 Active = new t_2();
    /** isFocused: every state but Inactive here */
    public boolean a() { return this != Inactive; }
}
