// Stand-in for androidx.compose.ui.text.input.PasswordVisualTransformation (the members its callers use, as plain holders).
package u3;

public class p_2 {
}
