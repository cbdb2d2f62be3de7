// Stands for: androidx.compose.foundation.text.KeyboardActions (new (mask, onDone); b = Default)
// skeleton (generated from call sites)
package q1;

@SuppressWarnings({"unchecked", "rawtypes"})
public class m0_2 {
    public static Object b;
    public m0_2() {}
    public m0_2(Object p0, Object p1) {}
}
