// Stands for: androidx.compose.foundation.text.KeyCommand (keyMapping.a(event); a()=editsText)
// skeleton (generated from call sites)
package q1;

@SuppressWarnings({"unchecked", "rawtypes"})
public class g0_2 {
    public <T> T a() { return null; }
}
