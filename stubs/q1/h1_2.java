// Stands for: androidx.compose.foundation.text.LegacyTextFieldState (text field state (TextFieldState before 1.7); b(), d()=layoutResult, t/u)
// skeleton (generated from call sites)
package q1;

@SuppressWarnings({"unchecked", "rawtypes"})
public class h1_2 {
    /** hasFocus */
    public boolean hasFocus;

    public boolean b() { return hasFocus; }
    public <T> T d() { return null; }
    /** textDelegate */
    public q1.TextDelegate a;
    public h3.z1_2 c;
    public t6.l_2 d;
    public Object e;
    public q1.p_2 t;
    public q1.p_2 u;
}
