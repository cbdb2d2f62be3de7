// Stands for: androidx.compose.foundation.text.TextLayoutResultProxy (state.d() = layoutResult)
// skeleton (generated from call sites)
package q1;

@SuppressWarnings({"unchecked", "rawtypes"})
public class i1_2 {
    public <T> T d(Object p0) { return null; }
    public o3.x a_3;
}
