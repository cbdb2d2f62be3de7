// Stands for: androidx.compose.foundation.text.DeadKeyCombiner (TextFieldKeyInput.i)
// skeleton (generated from call sites)
package q1;

@SuppressWarnings({"unchecked", "rawtypes"})
public class y_2 {
    /** the pending dead key */
    public Integer a;
}
