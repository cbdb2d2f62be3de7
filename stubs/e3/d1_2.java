// Stands for: androidx.compose.ui.layout.SubcomposeLayoutState (new e3.d1_2(slotReusePolicy))
// skeleton (generated from call sites)
package e3;

@SuppressWarnings({"unchecked", "rawtypes"})
public class d1_2 {
    public d1_2() {}
    public d1_2(Object p0) {}
}
