// Stands for: androidx.compose.foundation.text.selection.TextFieldSelectionManager (editor; i, g)
// skeleton (generated from call sites)
package s1;

@SuppressWarnings({"unchecked", "rawtypes"})
public class e0_2 {
    public <T> T g() { return null; }
    /** value: the field's TextFieldValue (none held by the stand-in) */
    public u3.u_2 i() { return null; }
    /** offsetMapping */
    public u3.o_2 b = u3.o_2.IDENTITY;
    public q1.h1_2 d;
    public q1.b0_2 o;
}
