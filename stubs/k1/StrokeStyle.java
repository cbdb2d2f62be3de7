// Stands for: androidx.compose.foundation.layout.PaddingValuesModifier (style.padding (PaddingValues) start/top placement)
// skeleton (generated from call sites)
package k1;

@SuppressWarnings({"unchecked", "rawtypes"})
public class StrokeStyle {
    public Padding padding;
    /** The padding values: start resolved for the layout direction, top as a field. */
    public static class Padding { public float start, top, end, bottom; public float start(Object layoutDirection) { return start; } }
}
