// Stands for: androidx.compose.ui.unit.IntRect (calculateTransformOrigin(anchorBounds, menuBounds))
// skeleton (generated from call sites)
package unit;

@SuppressWarnings({"unchecked", "rawtypes"})
public class PixelBounds {
}
