// Stands for: androidx.compose.ui.layout.MeasureResult (returned by measure kinds)
// skeleton (generated from call sites)
package layout;

@SuppressWarnings({"unchecked", "rawtypes"})
public interface MeasureResult {
}
