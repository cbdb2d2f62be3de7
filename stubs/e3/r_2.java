// Stands for: androidx.compose.ui.layout.LayoutCoordinates (t()=isAttached, H)
// skeleton (generated from call sites)
package e3;

@SuppressWarnings({"unchecked", "rawtypes"})
public class r_2 {
    public <T> T H() { return null; }
    /** isAttached: a stand-in layout is always attached */
    public boolean t() { return true; }
    /** localToRoot(offset): a packed Offset; the stand-in layout sits at the root origin. */
    public long localToRoot(long relativeToLocal) { return relativeToLocal; }
    /** transformFrom(source, matrix): the stand-in layouts all sit at the root origin, so the matrix stays the identity. */
    public void F(e3.r_2 source, float[] matrix) {
        java.util.Arrays.fill(matrix, 0f);
        matrix[0] = matrix[5] = matrix[10] = matrix[15] = 1f;
    }
}
