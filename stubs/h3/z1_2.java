// Stands for: androidx.compose.ui.platform.SoftwareKeyboardController (session.c keyboard; cast to DelegatingSoftwareKeyboardController (h3.h1_2))
// skeleton (generated from call sites)
package h3;

@SuppressWarnings({"unchecked", "rawtypes"})
public class z1_2 {
}
