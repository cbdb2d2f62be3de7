// Stands for: unclear (owner.viewport; scrollOffset, size (bring-into-view viewport))
// skeleton (generated from call sites)
package scroll;

@SuppressWarnings({"unchecked", "rawtypes"})
public class ScrollViewport {
    public long size;
    public <T> T scrollOffset(Object p0, Object p1) { return null; }
}
