// Stands for: androidx.compose.ui.platform.DelegatingSoftwareKeyboardController (field a = u3.v_2 TextInputService; used as keyboard controller)
// skeleton (generated from call sites)
package h3;

@SuppressWarnings({"unchecked", "rawtypes"})
public class h1_2 {
}
