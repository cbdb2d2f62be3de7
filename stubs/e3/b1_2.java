// Stands for: androidx.compose.ui.layout.SubcomposeLayoutState.PrecomposedSlotHandle (handle; a()=dispose)
// skeleton (generated from call sites)
package e3;

@SuppressWarnings({"unchecked", "rawtypes"})
public class b1_2 {
    public <T> T a() { return null; }
}
