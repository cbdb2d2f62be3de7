// Stands for: androidx.compose.foundation.text.TextFieldScrollerPosition (new (orientation, 0f); a,b = MutableFloatState offset/maximum)
// skeleton (generated from call sites)
package q1;

@SuppressWarnings({"unchecked", "rawtypes"})
public class f1_2 {
    public f1_2() {}
    public f1_2(Object p0, Object p1) {}
    public z1.u0_2 a;
    public z1.u0_2 b;
}
