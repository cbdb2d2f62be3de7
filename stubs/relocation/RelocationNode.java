// Stands for: unclear (localRect(owner, coords, fn); owner.viewport.scrollOffset: bring-into-view responder (ContentInViewNode?))
// skeleton (generated from call sites)
package relocation;

@SuppressWarnings({"unchecked", "rawtypes"})
public class RelocationNode {
    public static <T> T localRect(Object p0, Object p1, Object p2) { return null; }
    public scroll.ScrollViewport viewport;
}
