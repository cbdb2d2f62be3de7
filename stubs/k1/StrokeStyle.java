// Stands for: androidx.compose.foundation.layout.PaddingValuesModifier (style.padding (PaddingValues) start/top placement)
// skeleton (generated from call sites)
package k1;

@SuppressWarnings({"unchecked", "rawtypes"})
public class StrokeStyle {
    public Object padding;
}
