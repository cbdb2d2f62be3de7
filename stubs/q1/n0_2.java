// Stands for: androidx.compose.foundation.text.KeyboardOptions (new (keyboardType, mask))
// skeleton (generated from call sites)
package q1;

@SuppressWarnings({"unchecked", "rawtypes"})
public class n0_2 {
    public n0_2() {}
    public n0_2(Object p0, Object p1) {}
}
