// Stands for: androidx.compose.foundation.shape.RoundedCornerShapeKt (rounded(dp) = RoundedCornerShape(dp); also a type for Shapes.RECTANGLE (ui.graphics.Shape); unsure)
// skeleton (generated from call sites)
package app.shape;

@SuppressWarnings({"unchecked", "rawtypes"})
public class Shape {
    public static <T> T rounded(Object p0) { return null; }
}
