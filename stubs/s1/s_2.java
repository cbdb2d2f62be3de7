// Stands for: androidx.compose.foundation.text.selection.SelectionHandleAnchor (Middle)
// skeleton (generated from call sites)
package s1;

@SuppressWarnings({"unchecked", "rawtypes"})
public class s_2 {
    public static final s_2 Middle = new s_2();
}
