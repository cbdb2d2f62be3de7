// Stands for: androidx.compose.foundation.text.selection.SelectionHandlesKt (c = SelectionHandleInfoKey (semantics key))
// skeleton (generated from call sites)
package s1;

@SuppressWarnings({"unchecked", "rawtypes"})
public class u_2 {
    public static m3.s_2 c;
}
