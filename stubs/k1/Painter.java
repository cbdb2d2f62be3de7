// Stands for: androidx.compose.foundation.layout.RowColumnMeasurementHelper (place(scope, result, crossOffset, layoutDirection) = placeHelper)
// skeleton (generated from call sites)
package k1;

@SuppressWarnings({"unchecked", "rawtypes"})
public class Painter {
    public <T> T place(Object p0, Object p1, Object p2, Object p3) { return null; }
}
