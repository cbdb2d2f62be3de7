// Stands for: androidx.compose.ui.layout.Measurable (a(constraints)=measure -> e3.s0_2)
// skeleton (generated from call sites)
package e3;

@SuppressWarnings({"unchecked", "rawtypes"})
public class h0_2 {
    public <T> T a(Object p0) { return null; }
    public <T> T h() { return null; }
    public <T> T measure(Object p0) { return null; }
}
