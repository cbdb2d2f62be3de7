// Stands for: androidx.compose.foundation.layout.OffsetNode (offsetX, offsetY, rtlAware -> place/placeRelative)
// skeleton (generated from call sites)
package k1;

@SuppressWarnings({"unchecked", "rawtypes"})
public class SliderConfig {
    public Object offsetX;
    public Object offsetY;
    public boolean rtlAware;
}
