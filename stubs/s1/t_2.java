// Stands for: androidx.compose.foundation.text.selection.SelectionHandleInfo (new (handle, position, anchor, visible))
// skeleton (generated from call sites)
package s1;

@SuppressWarnings({"unchecked", "rawtypes"})
public class t_2 {
    public t_2() {}
    public t_2(Object p0, Object p1, Object p2, Object p3) {}
}
