// Stands for: androidx.compose.foundation.text.TextLayoutResultProxy (state.d() = layoutResult)
// skeleton (generated from call sites)
package q1;

@SuppressWarnings({"unchecked", "rawtypes"})
public class i1_2 {
    public <T> T d(Object p0) { return null; }
    /** layoutResult of the text field state: the stand-in lays no text out. */
    public i1_2 d() { return null; }
    public o3.x a_3;
    /** f = getLineForOffset, j = getLineStart: no laid-out text here, so one line starting at 0. */
    public int f(int offset) { return 0; }
    public int j(int line) { return 0; }
}
