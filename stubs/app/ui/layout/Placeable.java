// Stands for: androidx.compose.ui.layout.Placeable (placeables measured and placed)
// skeleton (generated from call sites)
package app.ui.layout;

@SuppressWarnings({"unchecked", "rawtypes"})
public class Placeable {
    public <T> T placeAt(Object p0, Object p1, Object p2) { return null; }
    public int L;
    public int height;
    public long position;
    public int width;
}
