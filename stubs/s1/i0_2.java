// Stands for: androidx.compose.foundation.text.selection.TextPreparedSelectionState (TextFieldKeyInput.f)
// skeleton (generated from call sites)
package s1;

@SuppressWarnings({"unchecked", "rawtypes"})
public class i0_2 {
    public Object a;
}
