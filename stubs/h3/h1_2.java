// Stands for: androidx.compose.ui.platform.DelegatingSoftwareKeyboardController (field a = u3.v_2 TextInputService; used as keyboard controller)
// skeleton (generated from call sites)
package h3;

@SuppressWarnings({"unchecked", "rawtypes"})
public class h1_2 extends z1_2 {
    /** The text input service the controller shows and hides the keyboard through. */
    public u3.v_2 a;
}
