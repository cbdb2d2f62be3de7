// Stands for: androidx.compose.ui.layout.LayoutCoordinates (t()=isAttached, H)
// skeleton (generated from call sites)
package e3;

@SuppressWarnings({"unchecked", "rawtypes"})
public class r_2 {
    public <T> T H() { return null; }
    public <T> T t() { return null; }
    /** localToRoot(offset): a packed Offset; the stand-in layout sits at the root origin. */
    public long localToRoot(long relativeToLocal) { return relativeToLocal; }
}
