// Stands for: androidx.compose.ui.layout.Placeable.PlacementScope (placeRelative, placeAbsolute, place, placeAt, placeRelativeAtOffset)
// skeleton (generated from call sites)
package app.ui.layout;

@SuppressWarnings({"unchecked", "rawtypes"})
public class PlacementScope {
    public static <T> T attachChild(Object p0, Object p1, Object p2, Object p3) { return null; }
    public static <T> T d(Object p0, Object p1, Object p2) { return null; }
    public static <T> T i(Object p0, Object p1, Object p2, Object p3) { return null; }
    public static <T> T measureChild(Object p0, Object p1, Object p2, Object p3) { return null; }
    public static <T> T place(Object p0, Object p1, Object p2, Object p3) { return null; }
    public static <T> T placeAbsolute(Object p0, Object p1, Object p2, Object p3) { return null; }
    public static <T> T placeAt(Object p0, Object p1, Object p2, Object p3) { return null; }
    public static <T> T placeAtOffset(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5) { return null; }
    public static <T> T placeChild(Object p0, Object p1, Object p2, Object p3) { return null; }
    public static <T> T placeRelative(Object p0, Object p1, Object p2, Object p3) { return null; }
    public static <T> T placeRelativeAtOffset(Object p0, Object p1, Object p2, Object p3) { return null; }
    public <T> T getLayoutDirection() { return null; }
    /** The parent's width in px (PlacementScope.parentWidth), read to mirror x in right-to-left layouts. */
    public int width;
    public int getWidth() { return width; }
}
