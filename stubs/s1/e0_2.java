// Stands for: androidx.compose.foundation.text.selection.TextFieldSelectionManager (editor; i, g)
// skeleton (generated from call sites)
package s1;

@SuppressWarnings({"unchecked", "rawtypes"})
public class e0_2 {
    public <T> T g() { return null; }
    public <T> T i() { return null; }
    public int b;
    public q1.h1_2 d;
    public q1.b0_2 o;
}
