// Stands for: androidx.compose.foundation.layout.RowColumnMeasureHelperResult (arg of placeHelper)
// skeleton (generated from call sites)
package k1;

@SuppressWarnings({"unchecked", "rawtypes"})
public class Slot {
}
